/*
 * Handles the cancel-order sheet's two buttons. The submit branch gathers its inputs from the
 * sheet at click time and passes them to the view model's cancelOrder in a single call.
 */
package app.invoice;

import android.view.View;

import app.databinding.AddressFormBinding;

import app.auth.ui.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Type 0 calls dismiss, and any other type submits the cancellation of orderCart with the checkbox
 * state and a reason.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final int type;
    public final CancelOrderBottomSheet fragment;

    public SubmitClickListener(CancelOrderBottomSheet cancelOrderBottomSheet, int i) {
        type = i;
        fragment = cancelOrderBottomSheet;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                BaseBottomSheet this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            }
            default: {
                CancelOrderBottomSheet this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                // The order is identified by orderCart's portia id, not by a separate field of the
                // sheet.
                int orderId = this$0.orderCart.getPortiaId();
                AddressFormBinding addressFormBinding = this$0.binding;
                if (addressFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked = addressFormBinding.checkbox.isChecked();
                AddressFormBinding addressFormBinding2 = this$0.binding;
                if (addressFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With rbStcPay checked, the free text is read fresh, because the reason stored by
                // RadioGroupCheckListener holds only what was typed when that button was checked.
                // Any other choice uses the stored reason.
                String reason = addressFormBinding2.rbStcPay.isChecked() ? String.valueOf(addressFormBinding2.inputEditText.getText()) : this$0.reason;
                // A null view model throws NullPointerException before anything is sent.
                Objects.requireNonNull(viewModel);
                viewModel.cancelOrder(orderId, isChecked, reason);
                return;
            }
        }
    }
}
