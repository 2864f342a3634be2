package app.invoice;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.databinding.AddressFormBinding;

import com.google.android.material.bottomsheet.b_2;

import id.f_2;

import app.auth.ui.AuthViewModel;

import v.e_2;

import java.util.Objects;

/**
 * Type 0 calls u0, and any other type submits the cancellation of orderCart with the checkbox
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
                b_2 this$0 = fragment;
                e_2.h(this$0, "this$0");
                this$0.u0();
                return;
            }
            default: {
                CancelOrderBottomSheet this$0 = fragment;
                e_2.h(this$0, "this$0");
                OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                int orderId = this$0.orderCart.id;
                AddressFormBinding addressFormBinding = this$0.binding;
                // With no binding, this path throws rather than submitting.
                if (addressFormBinding == null) {
                    e_2.o("binding");
                    throw null;
                }
                boolean isChecked = addressFormBinding.optionCheckBox.isChecked();
                AddressFormBinding addressFormBinding2 = this$0.binding;
                if (addressFormBinding2 == null) {
                    e_2.o("binding");
                    throw null;
                }
                // The other-reason text is read now, at submit time. This replaces whatever text
                // was stored when that radio was checked.
                String reason = addressFormBinding2.otherReasonRadio.isChecked() ? String.valueOf(addressFormBinding2.otherReasonInput.getText()) : this$0.reason;
                Objects.requireNonNull(viewModel);
                AuthViewModel.showLoading(viewModel, false, 1, null);
                f_2.h(ViewModelKt.getViewModelScope(viewModel), null, 0, new CancelOrderCoroutine(viewModel, orderId, isChecked, reason, null), 3, null);
                return;
            }
        }
    }
}
