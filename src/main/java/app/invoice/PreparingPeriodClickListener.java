package app.invoice;

import android.view.View;

import com.elnevik.portia.R;

import app.auth.ui.BaseBottomSheet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler for the preparing-period sheet. The mode picks the branch: 0 calls the sheet's
 * dismiss(), and any other value validates and submits the period.
 */
public final class PreparingPeriodClickListener implements View.OnClickListener {
    public final int mode;
    public final PreparingPeriodBottomSheet owner;

    public PreparingPeriodClickListener(PreparingPeriodBottomSheet preparingPeriodBottomSheet, int mode) {
        this.mode = mode;
        this.owner = preparingPeriodBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PreparingPeriodBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            }
            default: {
                PreparingPeriodBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The period is built in whole minutes. For example, 1 day, 2 hours and 30 minutes
                // gives 1440 + 120 + 30 = 1590.
                int daysInMinutes = this$0.days * 24 * 60;
                int totalMinutes = (this$0.hours * 60) + daysInMinutes + this$0.minutes;
                // the preparing period must be at least five minutes
                if (totalMinutes >= 5) {
                    OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                    // The sheet's mode field is passed on as the order id of the request.
                    int orderId = this$0.mode;
                    Objects.requireNonNull(viewModel);
                    // The total goes as minutes, with no hours or days on top.
                    viewModel.updatePreparationTime(orderId, totalMinutes, 0, 0);
                    return;
                }
                // Below the minimum, no request is sent. Only a snackbar is shown, and the picked
                // values stay as they were.
                this$0.showSnackbarRes(R.string.fice_minutes_as_minume_message, false);
                return;
            }
        }
    }
}
