/*
 * Abstract binding for the store status panel. It exposes the online switch, the status icon, the
 * background container and the status and ongoing texts, and it keeps the online flag in mOnline.
 * StoreStatusBindingImpl implements setOnline and turns the flag into the switch state, drawables,
 * strings and a text color.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class StoreStatusBinding extends ViewDataBinding {
  public final SwitchMaterial statusSwitch;

  public final AppCompatImageView statusIcon;

  public final ConstraintLayout statusBackgroundContainer;

  public final MaterialTextView statusText;

  public final MaterialTextView ongoingText;

  public Boolean mOnline;

  /**
   * Views arrive in the order in which the subclass casts its binding slots.
   */
  public StoreStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial statusSwitch, LinearLayout btnSwitchConatiner, AppCompatImageView statusIcon,
      ConstraintLayout statusBackgroundContainer, MaterialTextView statusText,
      MaterialTextView ongoingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusSwitch = statusSwitch;
    this.statusIcon = statusIcon;
    this.statusBackgroundContainer = statusBackgroundContainer;
    this.statusText = statusText;
    this.ongoingText = ongoingText;
  }

  public abstract void setOnline(Boolean online);
}
