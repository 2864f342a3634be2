/*
 * Dispatches taps on the edit-order sheet's rows by mode. Every mode other than 1 opens a
 * follow-up bottom sheet for the same order, passing its portiaId or orderCart, and the cancel,
 * delivery-time and archive sheets also get the sheet's OrderSheetListener. Mode 1 opens nothing:
 * it works out the refundable amount and posts it, or an error, to the shared view model. Modes 0,
 * 3, 4 and the default log an analytics event before acting, and modes 1 and 2 do not.
 */
package app.invoice;

import android.view.View;

import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.OrderCart;

import java.math.BigDecimal;
import java.util.Objects;

import analytics.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Order actions of the edit sheet. 0 cancel, 1 refund amount, 2 preparing period, 3 delivery time,
 * 4 invoice, anything else archive. Each opening branch shows the new sheet through this sheet's
 * parent fragment manager and then dismisses this sheet.
 */
public final class OrderActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed at construction.
     */
    public final int mode;
    public final EditOrderSheet owner;

    public OrderActionClickListener(EditOrderSheet editOrderSheet, int mode) {
        this.mode = mode;
        this.owner = editOrderSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EditOrderSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsHelper.logEvent(this$0, "Cancel_order");
                CancelOrderBottomSheet.Companion companion = CancelOrderBottomSheet.Companion;
                OrderSheetListener listener = this$0.listener;
                OrderCart orderCart = this$0.orderCart;
                // These checks make a null listener or orderCart throw before the cancel sheet is
                // created, so this sheet stays open in that case.
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(listener, "listener");
                Intrinsics.checkNotNullParameter(orderCart, "orderCart");
                // The tag string names the sheet inside the fragment manager.
                new CancelOrderBottomSheet(listener, orderCart).show(this$0.getParentFragmentManager(), "CancelOrderBottomSheet");
                this$0.dismiss();
                return;
            }
            case 1: {
                EditOrderSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                OrderCart orderCart = this$0.orderCart;
                String amount = orderCart.getAmount();
                // refunded may be null, and null counts as 0 below.
                String str = orderCart.getRefunded();
                // The refundable amount is posted as a string. For example, amount "50" with
                // refunded "20" gives "30.0".
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(amount, "amount");
                try {
                    double parseDouble = Double.parseDouble(amount);
                    double refunded = str == null ? 0.0d : Double.parseDouble(str);
                    // When the already-refunded total reaches or exceeds the amount, the error
                    // resource is posted and no amount is posted. For example, amount "50" with
                    // refunded "50" posts refund_total_amount.
                    if (refunded >= parseDouble) {
                        viewModel.getErrorResId().setValue(R.string.refund_total_amount);
                        return;
                    } else {
                        // BigDecimal.valueOf works from each double's shortest string form. So
                        // "0.3" minus "0.1" gives 0.2, not the 0.19999999999999998 that plain
                        // double subtraction gives.
                        viewModel.getRefundAmountState().setValue(String.valueOf(BigDecimal.valueOf(parseDouble)
                            .subtract(BigDecimal.valueOf(refunded)).doubleValue()));
                        return;
                    }
                } catch (Exception unused) {
                    // If the amount or the refunded value does not parse, the raw amount string is
                    // posted unchanged.
                    viewModel.getRefundAmountState().setValue(amount);
                    return;
                }
            }
            case 2: {
                EditOrderSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PreparingPeriodBottomSheet.Companion companion = PreparingPeriodBottomSheet.Companion;
                int portiaId = this$0.orderCart.getPortiaId();
                Objects.requireNonNull(companion);
                // Only the order id goes to this sheet. No analytics event is logged and no
                // listener is passed.
                new PreparingPeriodBottomSheet(portiaId).show(this$0.getParentFragmentManager(), "PreparingPeriodBottomSheet");
                this$0.dismiss();
                return;
            }
            case 3: {
                EditOrderSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsHelper.logEvent(this$0, "Change_Delivery_time");
                ChangeTimeBottomSheet.Companion.newInstance(this$0.orderCart.getPortiaId(), false, this$0.listener).show(this$0.getParentFragmentManager(), "ChangeTimeBottomSheet");
                this$0.dismiss();
                return;
            }
            case 4: {
                EditOrderSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsHelper.logEvent(this$0, "Invoice1");
                // The tag comes from the companion's getTAG(), while the other branches use
                // literal tags.
                CreatedInvoiceBottomSheet.Companion.newInstance(this$0.orderCart.getPortiaId()).show(this$0.getParentFragmentManager(), CreatedInvoiceBottomSheet.Companion.getTAG());
                this$0.dismiss();
                return;
            }
            default: {
                EditOrderSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsHelper.logEvent(this$0, "Archive_order");
                ArchiveOrderBottomSheet.Companion companion = ArchiveOrderBottomSheet.Companion;
                OrderSheetListener listener = this$0.listener;
                int portiaId = this$0.orderCart.getPortiaId();
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(listener, "listener");
                // The archive sheet gets the listener and the order id, not the whole orderCart.
                new ArchiveOrderBottomSheet(listener, portiaId).show(this$0.getParentFragmentManager(), "ArchiveOrderBottomSheet");
                this$0.dismiss();
                return;
            }
        }
    }
}
