/*
 * Abstract binding for a two-option toggle item, each option an icon with text, driven by a
 * Boolean selected variable through the abstract setSelected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToggleItemBinding extends ViewDataBinding {
  /**
   * A Boolean rather than a boolean, so it can be null while unset; writing the field triggers
   * nothing, and only setSelected can react.
   */
  public Boolean selected;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final MaterialTextView secondText;

  public ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, MaterialTextView firstText, AppCompatImageView secondIcon,
      MaterialTextView secondText, View view112) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
  }

  public abstract void setSelected(Boolean selected);
}
