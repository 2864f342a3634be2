/*
 * Types the FAQ screen's views, a RecyclerView and the binding of an included title toolbar, and
 * inflates R.layout.fragment_f_a_q through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.portia.R;

public abstract class FaqBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  /**
   * The toolbar is a nested binding rather than a View, so its own fields and refresh cycle are
   * reached through this reference.
   */
  public final ToolbarBinding2 titleToolbar;
  public FaqBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarBinding2 titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FaqBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_f_a_q, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
