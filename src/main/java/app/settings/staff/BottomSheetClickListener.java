/*
 * Click handler for a CancelShippingBottomSheet whose action is picked by $r8$classId when it is
 * built: 0 dismisses the sheet, and any other value asks the sheet's SettingViewModel to change
 * the shipping handler for the sheet's shipment id.
 */
package app.settings.staff;

import android.view.View;

import com.elnevik.portia.data.merchant.DeliveryShippingRequest;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BottomSheetClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CancelShippingBottomSheet f$0;

    @Override
    public final void onClick(View view) {
        // Only 0 selects dismissal; every other index, negative or large, takes the default
        // branch.
        switch ($r8$classId) {
            case 0:
                CancelShippingBottomSheet this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                CancelShippingBottomSheet this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SettingViewModel viewModel = this$02.getViewModel();
                // The id may be null and is wrapped as is into DeliveryShippingRequest; this
                // branch does not dismiss the sheet itself.
                Integer num = this$02.getShipmentId();
                Objects.requireNonNull(viewModel);
                viewModel.changeShippingHandler(new DeliveryShippingRequest(num));
                return;
        }
    }

    public /* synthetic */ BottomSheetClickListener(CancelShippingBottomSheet cancelShippingBottomSheet, int i) {
        this.$r8$classId = i;
        this.f$0 = cancelShippingBottomSheet;
    }
}
