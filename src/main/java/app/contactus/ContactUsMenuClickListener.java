/*
 * Handles clicks on the three entries of the contact-us menu, with the branch picked by `action`.
 * Actions 0 and 1 log an analytics event and navigate to the details screen, passing 1 or 2 to the
 * generated directions. Any other value opens the phone dialer with the view model's subject as
 * the number, but only when that subject is non-empty.
 */
package app.contactus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsHelper;
import com.elnevik.portia.ui.contactus.ContactUsFragment;

import java.util.Objects;

public final class ContactUsMenuClickListener implements View.OnClickListener {
    public final int action;

    public final ContactUsFragment fragment;

    public ContactUsMenuClickListener(ContactUsFragment contactUsFragment, int action) {
        this.action = action;
        this.fragment = contactUsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Starts as true, and only the default branch can clear it.
        boolean hasNumber = true;
        switch (this.action) {
            case 0: {
                ContactUsFragment fragment = this.fragment;
                int defaultIndex = ContactUsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment, "Request_Improvments");
                // Throws a NullPointerException if the generated Companion is null, before the
                // directions are built.
                Objects.requireNonNull(ContactUsFragmentDirections.Companion);
                ContactUsFragmentDirections.ActionContactUsFragmentToContactUsDetailsFragment directions = new ContactUsFragmentDirections.ActionContactUsFragmentToContactUsDetailsFragment(1);
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(directions);
                return;
            }
            case 1: {
                ContactUsFragment fragment2 = this.fragment;
                int defaultIndex = ContactUsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AnalyticsHelper.logEvent(fragment2, "Report_problem");
                Objects.requireNonNull(ContactUsFragmentDirections.Companion);
                ContactUsFragmentDirections.ActionContactUsFragmentToContactUsDetailsFragment directions = new ContactUsFragmentDirections.ActionContactUsFragmentToContactUsDetailsFragment(2);
                NavController controller = NavHostFragment.findNavController(fragment2);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(directions);
                return;
            }
            // Runs for every action other than 0 and 1.
            default: {
                ContactUsFragment contactUsFragment = this.fragment;
                int defaultIndex = ContactUsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(contactUsFragment, "this$0");
                Context context = contactUsFragment.requireContext();
                String number = contactUsFragment.getViewModel().getSubject();
                // A null or empty subject sets hasNumber to false, so the click does nothing. For
                // example, "" has length 0 and no intent is sent.
                if (number == null || number.length() == 0) {
                    hasNumber = false;
                }
                if (hasNumber) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. Any failure, such as no app able to handle the intent,
                        // is caught and ignored, so the click then has no effect.
                        context.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null)));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
        }
    }
}
