package app.invoice;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.elnevik.portia.R;

import app.auth.ui.BaseBottomSheet;
import app.auth.ui.DismissRunnable;

import v.e_2;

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
                e_2.h(this$0, "this$0");
                // Every emitted value, true or false, shows the success message.
                BaseBottomSheet.showMessage(this$0, R.string.successCancel, false, 2, null);
                // The dismiss waits 2000 ms so the message can be seen.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(this$0), 2000L);
                return;
            }
            default: {
                CancelOrderBottomSheet this$0 = fragment;
                String it = (String) obj;
                e_2.h(this$0, "this$0");
                RefundBottomSheet.Companion companion = RefundBottomSheet.Companion;
                int orderId = this$0.orderCart.id;
                e_2.g(it, "it");
                // Opens the refund sheet for this order with its amount, the emitted string and
                // the sheet's listener.
                RefundBottomSheet create = companion.create(orderId, true, it, this$0.orderCart.amount, this$0.listener);
                create.C0(this$0.x(), "RefundBottomSheet");
                return;
            }
        }
    }
}
