/*
 * Abstract data binding for the fragment_splash layout. It exposes the loading indicator and the
 * nested toolbar binding as final fields, set once by the constructor. The static inflate method
 * builds an instance from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

/**
 * Loading screen. includedToolbar is a nested binding, not a view, and it has its own bindings and
 * state.
 */
public abstract class LoadingBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ActionContainerBaseBinding includedToolbar;

  public final ProgressBar loadingIndicator;

  static {
    ZERO = 0;
  }

  /**
   * The local field count goes unchanged to ViewDataBinding, which uses it for the number of
   * observable fields it tracks. The two views are stored only after that base setup.
   */
  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionContainerBaseBinding includedToolbar, ProgressBar loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters needing a component resolve
    // through it.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
