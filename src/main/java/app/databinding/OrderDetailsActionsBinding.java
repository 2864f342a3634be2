/*
 * Abstract binding for an order details action area: an info layout with avatar, name, phone,
 * location and call button, a share button, and three action buttons inside a controllers
 * container. It carries two variables, a TimeLineUiModel and the owning OrderDetailsFragment. Both
 * setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

import app.checkout.items.TimeLineUiModel;

public abstract class OrderDetailsActionsBinding extends ViewDataBinding {
  /**
   * Both variables are plain public fields; only the abstract setters can react to a change.
   */
  public TimeLineUiModel viewModel;

  public OrderDetailsFragment fragment;

  @NonNull
  public final LinearLayout controllers;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layDriverInfo;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView phoneText;

  @NonNull
  public final MaterialButton callDriverButton;

  @NonNull
  public final MaterialTextView txtLocation;

  @NonNull
  public final MaterialButton shareCode;

  @NonNull
  public final MaterialButton btnAction1;

  @NonNull
  public final MaterialButton btnAction2;

  @NonNull
  public final MaterialButton btnAction3;

  public OrderDetailsActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controllers, AppCompatImageView imgAvatar, ConstraintLayout layDriverInfo,
      MaterialTextView nameText, MaterialTextView phoneText, MaterialButton callDriverButton,
      MaterialTextView txtLocation, MaterialButton shareCode, MaterialButton btnAction1,
      MaterialButton btnAction2, MaterialButton btnAction3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllers = controllers;
    this.imgAvatar = imgAvatar;
    this.layDriverInfo = layDriverInfo;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.callDriverButton = callDriverButton;
    this.txtLocation = txtLocation;
    this.shareCode = shareCode;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
  }

  /**
   * Abstract, so each concrete binding decides how the fragment and the view model reach the views
   * and click handling.
   */
  public abstract void setFragment(OrderDetailsFragment fragment);

  public abstract void setViewModel(TimeLineUiModel viewModel);
}
