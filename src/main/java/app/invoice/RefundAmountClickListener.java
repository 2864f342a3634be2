/*
 * Handles the refund sheet's buttons. The submit branch reads the amount typed into
 * refundBSheetAmount and parses it as a double. It then asks the view model to refund that much
 * for the id held in the sheet's mode field, or posts refundHint2Error when parsing fails.
 */
package app.invoice;

import android.view.View;

import com.elnevik.portia.R;

import java.util.Objects;

import app.databinding.RefundBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the refund sheet. Mode 0 calls the sheet's dismiss(); any other mode submits the
 * typed amount.
 */
public final class RefundAmountClickListener implements View.OnClickListener {
    public final int mode;
    public final RefundBottomSheet owner;

    public RefundAmountClickListener(RefundBottomSheet refundBottomSheet, int mode) {
        this.mode = mode;
        this.owner = refundBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RefundBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            }
            default: {
                RefundBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RefundBottomSheetBinding binding = this$0.binding;
                if (binding != null) {
                    // String.valueOf turns null text into "null", which then fails to parse and
                    // takes the error path.
                    String amountText = String.valueOf(binding.refundBSheetAmount.getText());
                    OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                    // The sheet's mode field is used as the order id.
                    int orderId = this$0.mode;
                    Objects.requireNonNull(viewModel);
                    try {
                        // Text such as "12.5" gives 12.5, while empty text or "12,5" throws
                        // NumberFormatException. Any value that parses, including 0 or a negative
                        // number, goes to refund as is.
                        double parseDouble = Double.parseDouble(amountText);
                        viewModel.refund(orderId, parseDouble);
                        return;
                    } catch (Exception unused) {
                        viewModel.getErrorResId().setValue(R.string.refundHint2Error);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
