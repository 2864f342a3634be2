/*
 * Click handler that dismisses its ShippingInfoBottomSheet; both branches of the switch on
 * $r8$classId make the same dismiss call, so the index given to the constructor does not change
 * behaviour.
 */
package app.settings.staff;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BottomSheetDismissListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ShippingInfoBottomSheet f$0;

    @Override
    public final void onClick(View view) {
        switch ($r8$classId) {
            case 0:
                ShippingInfoBottomSheet this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                ShippingInfoBottomSheet this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }

    /**
     * f$0 must be non-null, because onClick checks it and throws before dismissing.
     */
    public /* synthetic */ BottomSheetDismissListener(ShippingInfoBottomSheet shippingInfoBottomSheet, int i) {
        this.$r8$classId = i;
        this.f$0 = shippingInfoBottomSheet;
    }
}
