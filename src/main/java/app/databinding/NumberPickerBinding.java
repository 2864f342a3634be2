/*
 * Abstract binding for a screen with three NumberPickers, an icon, a save button and an included
 * progress layout. It holds no variables, so subclasses only provide the views. The static inflate
 * creates the concrete binding from the fragment_preparing_period layout using the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class NumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final NumberPicker picker1;

  @NonNull
  public final NumberPicker picker2;

  @NonNull
  public final NumberPicker picker3;

  /**
   * progress is the binding of the included progress layout, so its views are reached through it
   * rather than directly.
   */
  @NonNull
  public final FullScreenProgressBinding progress;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Each stored view is assigned exactly as passed, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImageView, MaterialTextView txtHint, MaterialTextView txtTitle,
      ConstraintLayout layTitle, MaterialTextView txtBottomSheetTitle,
      ConstraintLayout sheetContent, NumberPicker picker1, NumberPicker picker2,
      NumberPicker picker3, FullScreenProgressBinding progress, MaterialButton saveBtn,
      MaterialTextView picker3Title, MaterialTextView picker1Title,
      MaterialTextView picker2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.picker3 = picker3;
    this.progress = progress;
    this.saveBtn = saveBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself; with true, the views are added to root right away.
   */
  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, R.layout.fragment_preparing_period, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
