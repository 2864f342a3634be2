package app.invoice;

import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;

import androidx.lifecycle.Observer;

import com.elnevik.portia.R;

import app.auth.ui.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 observes the cancel result, and any other type observes a string for the refund step.
 */
public final class ResultObserver implements Observer {
    public final int type;
    public final CancelOrderBottomSheet fragment;

    public ResultObserver(CancelOrderBottomSheet cancelOrderBottomSheet, int i) {
        type = i;
        fragment = cancelOrderBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                CancelOrderBottomSheet this$0 = fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a cancel that went through shows the success message; a failure has shown
                // its error and the sheet stays open.
                if (!it) {
                    return;
                }
                // A paid order's money goes back through the refund sheet (type 1): what is left
                // to refund, the amount less what was refunded already.
                if (this$0.orderCart.getPaid()) {
                    String refunded = this$0.orderCart.getRefunded();
                    double left = BigDecimal.valueOf(Double.parseDouble(this$0.orderCart.getAmount()))
                        .subtract(BigDecimal.valueOf(refunded == null || refunded.isEmpty() ? 0.0d : Double.parseDouble(refunded)))
                        .doubleValue();
                    if (left > 0) {
                        this$0.getViewModel().getRefundAmountState().setValue(String.valueOf(left));
                    }
                }
                this$0.showSnackbarRes(R.string.successCancel, false);
                // The dismiss waits 2000 ms so the message can be seen.
                new Handler(Looper.getMainLooper()).postDelayed(this$0::dismiss, 2000L);
                return;
            }
            default: {
                CancelOrderBottomSheet this$0 = fragment;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RefundBottomSheet.Companion companion = RefundBottomSheet.Companion;
                int orderId = this$0.orderCart.getPortiaId();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Opens the refund sheet for this order with the emitted amount, the order's
                // currency and the sheet's listener.
                RefundBottomSheet create = companion.create(orderId, true, it, this$0.orderCart.getCurrency(), this$0.listener);
                create.show(this$0.getParentFragmentManager(), "RefundBottomSheet");
                return;
            }
        }
    }
}
