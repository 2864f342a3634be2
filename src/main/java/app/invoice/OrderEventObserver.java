/*
 * Observes two kinds of LiveData value for the edit-order sheet, chosen by mode. Mode 0 receives a
 * refund amount string and opens the refund sheet for the order with that amount, its currency and
 * the sheet's listener. Any other mode receives a MerchantPermissionsState, hides the action rows
 * the merchant may not use, then calls the sheet's updateActionVisibility.
 */
package app.invoice;

import android.view.View;

import androidx.lifecycle.Observer;

import analytics.AnalyticsHelper;
import app.permissions.MerchantPermissionsState;
import app.databinding.SettingsRowsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventObserver implements Observer {
    /**
     * Picks the branch and the type the observed value is cast to. It is fixed at construction.
     */
    public final int mode;
    public final EditOrderSheet owner;

    public OrderEventObserver(EditOrderSheet editOrderSheet, int mode) {
        this.mode = mode;
        this.owner = editOrderSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                EditOrderSheet this$0 = this.owner;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsHelper.logEvent(this$0, "Refund_order");
                RefundBottomSheet.Companion companion = RefundBottomSheet.Companion;
                int portiaId = this$0.orderCart.getPortiaId();
                // A null amount fails this check before any sheet is shown or any dismissal
                // happens.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The refund sheet is shown before dismiss() runs on this sheet.
                companion.create(portiaId, false, it, this$0.orderCart.getCurrency(), this$0.listener).show(this$0.getParentFragmentManager(), "RefundBottomSheet");
                this$0.dismiss();
                return;
            }
            default: {
                EditOrderSheet this$0 = this.owner;
                // A null state fails at the first field read, before any row changes.
                MerchantPermissionsState it = (MerchantPermissionsState) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Rows are only ever hidden here (8 is View.GONE). A later state that allows a row
                // does not make it visible again.
                // thirdRow cancels the order, seventhRow refunds it and secondRow archives it.
                if (!it.cancel) {
                    // The three checks are independent, so a state that denies all three hides all
                    // three rows.
                    SettingsRowsBinding settingsRowsBinding = this$0.binding;
                    if (settingsRowsBinding != null) {
                        settingsRowsBinding.thirdRow.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (!it.refund) {
                    SettingsRowsBinding settingsRowsBinding = this$0.binding;
                    if (settingsRowsBinding != null) {
                        settingsRowsBinding.seventhRow.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (!it.archive) {
                    SettingsRowsBinding settingsRowsBinding = this$0.binding;
                    if (settingsRowsBinding != null) {
                        settingsRowsBinding.secondRow.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs after the row updates, and also when no row was hidden.
                this$0.updateActionVisibility();
                return;
            }
        }
    }
}
