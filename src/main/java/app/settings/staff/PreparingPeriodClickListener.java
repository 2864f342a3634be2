/*
 * Click handler for the preparing period screen: $r8$classId 0 saves the days, hours and minutes
 * held on PreparingPeriodFragment as one total in minutes, and any other value dismisses the
 * fragment. PreparingPeriodPickerListener fills those three fields as the pickers change.
 */
package app.settings.staff;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.settings.PreparingPeriodFragment;
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest;

import java.util.Objects;

import app.auth.ui.BaseBottomSheet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class PreparingPeriodClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PreparingPeriodFragment f$0;

    @Override
    public final void onClick(View view) {
        switch ($r8$classId) {
            case 0:
                PreparingPeriodFragment this$0 = this.f$0;
                PreparingPeriodFragment.Companion companion = PreparingPeriodFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i = this$0.days;
                // The total in minutes is days * 1440 + hours * 60 + minutes; for example, 1 day,
                // 2 hours and 3 minutes gives 1440 + 120 + 3 = 1563.
                int i2 = this$0.minutes + (((i * 24) * 60) + (this$0.hours * 60));
                // Totals under 5 minutes are not sent: 0 days, 0 hours and 4 minutes shows the
                // warning snackbar, while 5 minutes is accepted. Neither path dismisses the
                // fragment here.
                if (i2 >= 5) {
                    SettingViewModel viewModel = this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.setOrdersDefaultPreparingPeriod(new OrdersPreparingPeriodRequest(Integer.valueOf(i2)));
                    return;
                }
                this$0.showSnackbarRes(R.string.min_defualt_perparing_period_warning_message, false);
                return;
            default:
                PreparingPeriodFragment this$02 = this.f$0;
                PreparingPeriodFragment.Companion companion2 = PreparingPeriodFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }

    public /* synthetic */ PreparingPeriodClickListener(PreparingPeriodFragment preparingPeriodFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = preparingPeriodFragment;
    }
}
