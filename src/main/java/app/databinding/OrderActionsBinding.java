/*
 * Abstract binding for an order row with ID, type, time and status text views and two action
 * buttons inside a button container. The Order variable is set through the abstract setOrder,
 * whose effect on the views is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.orders.models.Order;

public abstract class OrderActionsBinding extends ViewDataBinding {
  /**
   * Writing order directly runs no code; only setOrder, implemented in a subclass, can react to a
   * change.
   */
  public Order order;

  @NonNull
  public final MaterialButton btnAction1;

  @NonNull
  public final MaterialButton btnAction2;

  @NonNull
  public final ConstraintLayout layButtons;

  @NonNull
  public final MaterialTextView txtOrderId;

  @NonNull
  public final MaterialTextView txtOrderType;

  @NonNull
  public final MaterialTextView txtTime;

  @NonNull
  public final MaterialTextView txtStatus;

  /**
   * Stores each view as passed and hands _localFieldCount to ViewDataBinding unchanged.
   */
  public OrderActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction1, MaterialButton btnAction2, ConstraintLayout layButtons,
      MaterialTextView txtOrderId, MaterialTextView txtOrderType, MaterialTextView txtTime,
      MaterialTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.layButtons = layButtons;
    this.txtOrderId = txtOrderId;
    this.txtOrderType = txtOrderType;
    this.txtTime = txtTime;
    this.txtStatus = txtStatus;
  }

  public abstract void setOrder(Order order);
}
