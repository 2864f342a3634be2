package app.invoice;

import androidx.lifecycle.Observer;

import analytics.AnalyticsHelper;
import app.permissions.MerchantPermissionsState;
import app.databinding.SettingsRowsBinding;
import v.Intrinsics;

/**
 * Observer for the edit sheet. Mode 0 takes a String amount; any other mode takes a
 * MerchantPermissionsState. The cast fails if the mode does not match the value.
 */
public final class OrderEventObserver implements Observer {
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
                Intrinsics.h(this$0, "this$0");
                AnalyticsHelper.logEvent(this$0, "Refund_order");
                RefundBottomSheet.Companion companion = RefundBottomSheet.Companion;
                int portiaId = this$0.orderCart.portiaId;
                // A null amount stops here before the refund sheet is created.
                Intrinsics.g(it, "it");
                // The refund sheet is shown before u0() runs on this sheet.
                companion.create(portiaId, false, it, this$0.orderCart.currency, this$0.listener).C0(this$0.x(), "RefundBottomSheet");
                this$0.u0();
                return;
            }
            default: {
                EditOrderSheet this$0 = this.owner;
                MerchantPermissionsState it = (MerchantPermissionsState) obj;
                Intrinsics.h(this$0, "this$0");
                // Rows are only ever hidden here (8 is View.GONE). A later state that allows a row
                // does not make it visible again.
                if (!it.thirdRowAllowed) {
                    SettingsRowsBinding settingsRowsBinding = this$0.binding;
                    if (settingsRowsBinding != null) {
                        settingsRowsBinding.thirdRow.setVisibility(8);
                    } else {
                        Intrinsics.o("binding");
                        throw null;
                    }
                }
                if (!it.seventhRowAllowed) {
                    SettingsRowsBinding settingsRowsBinding = this$0.binding;
                    if (settingsRowsBinding != null) {
                        settingsRowsBinding.seventhRow.setVisibility(8);
                    } else {
                        Intrinsics.o("binding");
                        throw null;
                    }
                }
                if (!it.secondRowAllowed) {
                    SettingsRowsBinding settingsRowsBinding = this$0.binding;
                    if (settingsRowsBinding != null) {
                        settingsRowsBinding.secondRow.setVisibility(8);
                    } else {
                        Intrinsics.o("binding");
                        throw null;
                    }
                }
                // This runs after the row visibility has been set, so it sees the hidden rows.
                this$0.updateActionVisibility();
                return;
            }
        }
    }
}
