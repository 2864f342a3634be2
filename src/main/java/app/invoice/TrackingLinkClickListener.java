package app.invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevik.portia.data.orders.models.DriverInfo;

import bottomsheets.TrackingInfoBottomSheet;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 calls the sheet's dismissAllowingStateLoss(). Any other mode opens the driver's tracking link in an external
 * viewer.
 */
public final class TrackingLinkClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The sheet whose driverInfo and context the open branch reads.
     */
    public final TrackingInfoBottomSheet owner;

    public TrackingLinkClickListener(TrackingInfoBottomSheet driverTrackingBottomSheet, int mode) {
        this.mode = mode;
        this.owner = driverTrackingBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isBlank;
        switch (this.mode) {
            case 0: {
                TrackingInfoBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closes the sheet even after its state has been saved, the case in which
                // dismiss() throws IllegalStateException.
                this$0.dismissAllowingStateLoss();
                return;
            }
            default: {
                TrackingInfoBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext() runs before the URL checks, so on a sheet with no context it
                // throws IllegalStateException even when there is no link.
                Context context = this$0.requireContext();
                DriverInfo driverInfo = this$0.driverInfo;
                String str = null;
                String trackingUrl = driverInfo == null ? null : driverInfo.getTrackingUrl();
                // isBlank is true for null, "" and "   ", so only text with a non-whitespace
                // character goes on.
                if (trackingUrl == null || StringsKt.isBlank(trackingUrl)) {
                    isBlank = true;
                } else {
                    isBlank = false;
                }
                if (!isBlank) {
                    try {
                        // links without a scheme are opened over http
                        if (trackingUrl.startsWith("https://") || trackingUrl.startsWith("http://")) {
                            str = trackingUrl;
                        } else {
                            str = Intrinsics.stringPlus("http://", trackingUrl);
                        }
                        // Any exception from parsing or startActivity is swallowed, including the
                        // case of no app for the link, so the tap does nothing.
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
