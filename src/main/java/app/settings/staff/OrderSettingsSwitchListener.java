/*
 * Checked-change handler for the order settings switches, chosen by $r8$classId: 0 tags the
 * toggled button and forwards its state to setAutoPrinting, and any other value sends a
 * delivery-time status request only when the sound switch has no tag. The tag check pairs with
 * OrderSettingsObserver, which tags the sound switch while it sets it from LiveData, so those
 * programmatic changes are not sent back to the view model.
 */
package app.settings.staff;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.elnevik.portia.ui.settings.OrderSettingsFragment;
import com.elnevik.portia.ui.settings.models.OrdersSettingsDeliveryTimeStatusRequest;

import java.util.Objects;

import app.auth.ui.AuthViewModel;
import app.databinding.SwitchSettingsBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class OrderSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OrderSettingsFragment f$0;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch ($r8$classId) {
            case 0:
                OrderSettingsFragment this$0 = this.f$0;
                int i = OrderSettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The tag is set before the view model call and is not cleared in this branch;
                // OrderSettingsObserver's notify branch skips its update for a notifySwitch that
                // carries a tag.
                compoundButton.setTag(Boolean.TRUE);
                SettingViewModel viewModel = this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.setAutoPrinting(z);
                return;
            default:
                OrderSettingsFragment this$02 = this.f$0;
                int i2 = OrderSettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SwitchSettingsBinding switchSettingsBinding = this$02.viewBinding;
                if (switchSettingsBinding != null) {
                    // The tag is read from soundSwitch through the binding, not from
                    // compoundButton, so the check matches the toggled button only while this
                    // branch is attached to soundSwitch.
                    if (switchSettingsBinding.soundSwitch.getTag() == null) {
                        SettingViewModel viewModel2 = this$02.getViewModel();
                        Objects.requireNonNull(viewModel2);
                        OrdersSettingsDeliveryTimeStatusRequest request = new OrdersSettingsDeliveryTimeStatusRequest(Boolean.valueOf(z));
                        viewModel2.setLoading(false);
                        viewModel2.changeDeliveryTime(request);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
        }
    }

    public /* synthetic */ OrderSettingsSwitchListener(OrderSettingsFragment orderSettingsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = orderSettingsFragment;
    }
}
