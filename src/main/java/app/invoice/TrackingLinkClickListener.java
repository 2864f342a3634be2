package app.invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevik.portia.data.orders.models.DriverInfo;
import v.Intrinsics;

/**
 * Mode 0 calls the sheet's v0(). Any other mode opens the driver's tracking link in an external
 * viewer.
 */
public final class TrackingLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final DriverTrackingBottomSheet owner;

    public TrackingLinkClickListener(DriverTrackingBottomSheet driverTrackingBottomSheet, int mode) {
        this.mode = mode;
        this.owner = driverTrackingBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isBlank;
        switch (this.mode) {
            case 0: {
                DriverTrackingBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                this$0.v0();
                return;
            }
            default: {
                DriverTrackingBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                Context context = this$0.i0();
                DriverInfo driverInfo = this$0.driverInfo;
                String str = null;
                String trackingUrl = driverInfo == null ? null : driverInfo.trackingUrl;
                // No driver info, a null link, or a link that fails the blank check leads to no
                // action.
                if (trackingUrl == null || gd.s_2.j(trackingUrl)) {
                    isBlank = true;
                } else {
                    isBlank = false;
                }
                if (!isBlank) {
                    try {
                        // links without a scheme are opened over http
                        if (gd.s_2.s(trackingUrl, "https://", false, 2) || gd.s_2.s(trackingUrl, "http://", false, 2)) {
                            str = trackingUrl;
                        } else {
                            str = Intrinsics.m("http://", trackingUrl);
                        }
                        // Any failure here, such as ActivityNotFoundException, is swallowed and
                        // the tap does nothing.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
        }
    }
}
