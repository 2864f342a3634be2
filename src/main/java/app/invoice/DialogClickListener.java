/*
 * Click handler that acts on the archive sheet it was built with. The type passed to the
 * constructor picks the action, and the archive branch reads orderId and the view model at click
 * time.
 */
package app.invoice;

import android.view.View;

import app.auth.ui.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * One listener class serves both buttons of the archive sheet. Type 0 calls dismiss, and any other type
 * archives the order.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final ArchiveOrderBottomSheet fragment;

    public DialogClickListener(ArchiveOrderBottomSheet archiveOrderBottomSheet, int i) {
        type = i;
        fragment = archiveOrderBottomSheet;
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
                ArchiveOrderBottomSheet this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                int orderId = this$0.orderId;
                // A null view model throws NullPointerException here, before archiveOrder runs.
                Objects.requireNonNull(viewModel);
                // This branch leaves the sheet open, since it does not call dismiss itself.
                viewModel.archiveOrder(orderId);
                return;
            }
        }
    }
}
