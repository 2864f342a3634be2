package app.invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevik.portia.data.orders.models.DriverInfo;
import v.Intrinsics;

/**
 * Mode 0 dials the driver's phone, mode 1 opens the tracking link, and any other mode calls v0().
 * Missing driver info or a missing value always results in no action.
 */
public final class DriverContactClickListener implements View.OnClickListener {
    public final int mode;
    public final DriverContactBottomSheet owner;

    public DriverContactClickListener(DriverContactBottomSheet driverContactBottomSheet, int mode) {
        this.mode = mode;
        this.owner = driverContactBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isEmpty;
        switch (this.mode) {
            case 0: {
                DriverContactBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                DriverInfo driverInfo = this$0.driverInfo;
                String str = driverInfo == null ? null : driverInfo.phone;
                if (str != null) {
                    Context context = this$0.i0();
                    // Only a zero-length number is skipped. A number made only of spaces still
                    // reaches the dialer.
                    if (str.length() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        try {
                            // Uri.fromParts encodes the number, so characters such as '#' reach
                            // the dialer as literal digits, not as a URI fragment.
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
                DriverContactBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                DriverInfo driverInfo = this$0.driverInfo;
                String str = driverInfo == null ? null : driverInfo.trackingUrl;
                if (str != null) {
                    Context context = this$0.i0();
                    // The blank check applies to the link but not to the phone number above.
                    if (!gd.s_2.j(str)) {
                        try {
                            // links without a scheme are opened over http
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(gd.s_2.s(str, "https://", false, 2) || gd.s_2.s(str, "http://", false, 2) ? str : Intrinsics.m("http://", str))));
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
                DriverContactBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                this$0.v0();
                return;
            }
        }
    }
}
