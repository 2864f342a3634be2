/*
 * Abstract binding for a screen with a header, a container of payment options, an included
 * progress layout, and two buttons named for opening payment and replacing it with cash. It holds
 * no variables. inflate builds the concrete binding from the change_time_order_bottom_sheet layout
 * using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public abstract class PaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView headerText;

  /**
   * The binding of the included progress layout, through which its views are reached.
   */
  @NonNull
  public final FullScreenProgressBinding layProgress;

  @NonNull
  public final MaterialButton openPaymentBtn;

  @NonNull
  public final MaterialButton replaceWithCashBtn;

  /**
   * Forwards _localFieldCount to ViewDataBinding unchanged and assigns each stored view exactly as
   * passed.
   */
  public PaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, MaterialTextView headerText, MaterialTextView titleText,
      LinearLayout paymentOptionsLayout, FullScreenProgressBinding layProgress,
      MaterialButton openPaymentBtn, MaterialButton replaceWithCashBtn,
      MaterialTextView titleInformationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.layProgress = layProgress;
    this.openPaymentBtn = openPaymentBtn;
    this.replaceWithCashBtn = replaceWithCashBtn;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout params and the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.change_time_order_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
