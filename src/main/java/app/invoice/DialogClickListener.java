package app.invoice;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.b_2;

import id.f_2;

import app.auth.ui.AuthViewModel;

import v.e_2;

import java.util.Objects;

/**
 * One listener class serves both buttons of the archive sheet. Type 0 calls u0, and any other type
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
                b_2 this$0 = fragment;
                e_2.h(this$0, "this$0");
                this$0.u0();
                return;
            }
            default: {
                ArchiveOrderBottomSheet this$0 = fragment;
                e_2.h(this$0, "this$0");
                OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                int orderId = this$0.orderId;
                Objects.requireNonNull(viewModel);
                AuthViewModel.showLoading(viewModel, false, 1, null);
                // Loading is shown before launch. The coroutine runs in the view model's scope, so
                // it ends when the view model is cleared.
                f_2.h(ViewModelKt.getViewModelScope(viewModel), null, 0, new ArchiveOrderCoroutine(viewModel, orderId, null), 3, null);
                return;
            }
        }
    }
}
