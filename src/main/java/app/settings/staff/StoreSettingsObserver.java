/*
 * Observer for StoreSettingsFragment whose branch is picked by $r8$classId: 0 opens a String link
 * in an app that can view it, 1 sets the second payment option flag, and any other value sets the
 * third. The option branches update PaymentOptionsBaseBinding and apply the change at once, and
 * they throw UninitializedPropertyAccessException when viewBinding is null.
 */
package app.settings.staff;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.elnevik.portia.ui.settings.StoreSettingsFragment;

import app.databinding.PaymentOptionsBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final /* synthetic */ class StoreSettingsObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ StoreSettingsFragment f$0;

    @Override
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        if (i == 0) {
            StoreSettingsFragment this$0 = this.f$0;
            String link = (String) obj;
            int i2 = StoreSettingsFragment.DEFAULT_ARG;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // A null link, or one made only of whitespace, is ignored without any message.
            if (link != null) {
                Context context = this$0.requireContext();
                if (!StringsKt.isBlank(link)) {
                    try {
                        if (!StringsKt.startsWith(link, "https://", false) && !StringsKt.startsWith(link, "http://", false)) {
                            link = Intrinsics.stringPlus("http://", link);
                        }
                        // Any exception from parsing the link or starting the activity, such as no
                        // app being able to view the URI, is caught and dropped, so a failed
                        // launch does nothing.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                    } catch (Exception unused) {
                    }
                }
            }
        } else if (i == 1) {
            StoreSettingsFragment this$02 = this.f$0;
            Boolean bool = (Boolean) obj;
            int i3 = StoreSettingsFragment.DEFAULT_ARG;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            PaymentOptionsBaseBinding paymentOptionsBaseBinding = this$02.viewBinding;
            if (paymentOptionsBaseBinding != null) {
                // A null Boolean is handed to the binding as is.
                paymentOptionsBaseBinding.setSecondOptionSelected(bool);
                PaymentOptionsBaseBinding paymentOptionsBaseBinding2 = this$02.viewBinding;
                if (paymentOptionsBaseBinding2 != null) {
                    // Applies the change to the views at once instead of on the next frame.
                    paymentOptionsBaseBinding2.executePendingBindings();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else {
            StoreSettingsFragment this$03 = this.f$0;
            Boolean bool2 = (Boolean) obj;
            int i4 = StoreSettingsFragment.DEFAULT_ARG;
            Intrinsics.checkNotNullParameter(this$03, "this$0");
            PaymentOptionsBaseBinding paymentOptionsBaseBinding3 = this$03.viewBinding;
            if (paymentOptionsBaseBinding3 != null) {
                paymentOptionsBaseBinding3.setThirdOptionSelected(bool2);
                PaymentOptionsBaseBinding paymentOptionsBaseBinding4 = this$03.viewBinding;
                if (paymentOptionsBaseBinding4 != null) {
                    paymentOptionsBaseBinding4.executePendingBindings();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    public /* synthetic */ StoreSettingsObserver(StoreSettingsFragment storeSettingsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = storeSettingsFragment;
    }
}
