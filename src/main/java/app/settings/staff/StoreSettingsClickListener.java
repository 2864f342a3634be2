/*
 * Click handler for StoreSettingsFragment, chosen by $r8$classId: 0 and 1 select or clear the
 * first payment option and then call sendBundle(null), 2 and 3 turn remember-me and printing on or
 * off and play an announcement, and any other value asks SettingViewModel for the dashboard link.
 * Cases 2 and 3 mirror each other by writing the same two settings with opposite values. Branches
 * 0 and 1 throw UninitializedPropertyAccessException when viewBinding is null.
 */
package app.settings.staff;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elnevik.portia.ui.settings.StoreSettingsFragment;

import java.util.Objects;

import app.auth.ui.BaseAuthFragment;
import app.databinding.PaymentOptionsBaseBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class StoreSettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ StoreSettingsFragment f$0;

    @Override
    public final void onClick(View view) {
        switch ($r8$classId) {
            case 0:
                StoreSettingsFragment this$0 = this.f$0;
                int i = StoreSettingsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PaymentOptionsBaseBinding paymentOptionsBaseBinding = this$0.viewBinding;
                if (paymentOptionsBaseBinding != null) {
                    // Cases 0 and 1 set the same flag to opposite values, so they work as a
                    // two-way choice. Each one then switches the language and relaunches.
                    paymentOptionsBaseBinding.setFirstOptionSelected(Boolean.TRUE);
                    PaymentOptionsBaseBinding paymentOptionsBaseBinding2 = this$0.viewBinding;
                    if (paymentOptionsBaseBinding2 != null) {
                        // executePendingBindings applies the selection to the views before
                        // sendBundle runs, so the new choice shows at once rather than on the next
                        // frame.
                        paymentOptionsBaseBinding2.executePendingBindings();
                        this$0.sendBundle(null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            case 1:
                StoreSettingsFragment this$02 = this.f$0;
                int i2 = StoreSettingsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                PaymentOptionsBaseBinding paymentOptionsBaseBinding3 = this$02.viewBinding;
                if (paymentOptionsBaseBinding3 != null) {
                    paymentOptionsBaseBinding3.setFirstOptionSelected(Boolean.FALSE);
                    PaymentOptionsBaseBinding paymentOptionsBaseBinding4 = this$02.viewBinding;
                    if (paymentOptionsBaseBinding4 != null) {
                        paymentOptionsBaseBinding4.executePendingBindings();
                        this$02.sendBundle(null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            case 2:
                StoreSettingsFragment this$03 = this.f$0;
                int i3 = StoreSettingsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SettingViewModel viewModel = this$03.getViewModel();
                // The data source flag and the printingEnabled LiveData are written together, and
                // playAnnouncement receives the same value, so all three stay in step.
                viewModel.getDataSource().setRememberMe(true);
                viewModel.getPrintingEnabled().setValue(Boolean.TRUE);
                this$03.playAnnouncement(true);
                return;
            case 3:
                StoreSettingsFragment this$04 = this.f$0;
                int i4 = StoreSettingsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                SettingViewModel viewModel2 = this$04.getViewModel();
                // These are the same three steps as case 2 but with false.
                viewModel2.getDataSource().setRememberMe(false);
                viewModel2.getPrintingEnabled().setValue(Boolean.FALSE);
                this$04.playAnnouncement(false);
                return;
            default:
                StoreSettingsFragment this$05 = this.f$0;
                int i5 = StoreSettingsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                SettingViewModel viewModel3 = this$05.getViewModel();
                // Throws NullPointerException if getViewModel returns null; nothing here handles
                // the link itself.
                Objects.requireNonNull(viewModel3);
                viewModel3.getDashBoardLink();
                return;
        }
    }

    public /* synthetic */ StoreSettingsClickListener(StoreSettingsFragment storeSettingsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = storeSettingsFragment;
    }
}
