/*
 * Turns taps in the driver-info sheet into external actions. The phone number or tracking URL is
 * read from the sheet's driverInfo at click time, so a value set after the listener was created is
 * still used. Each launching branch catches any exception from startActivity, so a device with no
 * dialer or browser shows nothing.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevik.portia.data.orders.models.DriverInfo;

import bottomsheets.DriverInfoBottomSheet;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 dials the driver's phone, mode 1 opens the tracking link, and any other mode calls dismissAllowingStateLoss().
 * Missing driver info or a missing value always results in no action.
 */
public final class DriverContactClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed at construction.
     */
    public final int mode;
    public final DriverInfoBottomSheet owner;

    public DriverContactClickListener(DriverInfoBottomSheet driverContactBottomSheet, int mode) {
        this.mode = mode;
        this.owner = driverContactBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isEmpty;
        switch (this.mode) {
            case 0: {
                DriverInfoBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DriverInfo driverInfo = this$0.driverInfo;
                // A null driverInfo and a null phone both give null here and end the click.
                String str = driverInfo == null ? null : driverInfo.getPhone();
                if (str != null) {
                    Context context = this$0.requireContext();
                    // Only the empty string is rejected here. A phone made of spaces still reaches
                    // the dialer, while the tracking branch rejects blank values with isBlank.
                    if (str.length() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        try {
                            // ACTION_DIAL with a tel URI built by Uri.fromParts opens the dialer
                            // with the number filled in but does not place the call.
                            context.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", str, null)));
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                DriverInfoBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DriverInfo driverInfo = this$0.driverInfo;
                String str = driverInfo == null ? null : driverInfo.getTrackingUrl();
                if (str != null) {
                    Context context = this$0.requireContext();
                    // Blank means empty or whitespace only, so "" and "   " both end the click.
                    if (!StringsKt.isBlank(str)) {
                        try {
                            // links without a scheme are opened over http
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str.startsWith("https://") || str.startsWith("http://") ? str : Intrinsics.stringPlus("http://", str))));
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                DriverInfoBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closes the sheet even after its state has been saved, the case in which
                // dismiss() throws IllegalStateException.
                this$0.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
