package app.contactus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsHelper;
import com.elnevik.portia.ui.contactus.ContactUsFragment;

import java.util.Objects;

/**
 * Action 0 and 1 both log an event and open the details screen, differing only in the argument
 * given to ActionContactUsToDetails; any other action dials subject.
 */
public final class ContactUsMenuClickListener implements View.OnClickListener {
    public final int action;

    public final ContactUsFragment fragment;

    public ContactUsMenuClickListener(ContactUsFragment contactUsFragment, int action) {
        this.action = action;
        this.fragment = contactUsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only in the dialing branch.
        boolean hasNumber = true;
        switch (this.action) {
            case 0: {
                ContactUsFragment fragment = this.fragment;
                int defaultIndex = ContactUsFragment.DEFAULT_INDEX;
                v.e_2.h(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment, "Request_Improvments");
                Objects.requireNonNull(ContactUsFragmentDirections.Companion);
                ContactUsFragmentDirections.ActionContactUsToDetails directions = new ContactUsFragmentDirections.ActionContactUsToDetails(1);
                NavController controller = NavHostFragment.findNavController(fragment);
                v.e_2.e(controller, "NavHostFragment.findNavController(this)");
                controller.i(directions);
                return;
            }
            case 1: {
                ContactUsFragment fragment2 = this.fragment;
                int defaultIndex = ContactUsFragment.DEFAULT_INDEX;
                v.e_2.h(fragment2, "this$0");
                AnalyticsHelper.logEvent(fragment2, "Report_problem");
                Objects.requireNonNull(ContactUsFragmentDirections.Companion);
                ContactUsFragmentDirections.ActionContactUsToDetails directions = new ContactUsFragmentDirections.ActionContactUsToDetails(2);
                NavController controller = NavHostFragment.findNavController(fragment2);
                v.e_2.e(controller, "NavHostFragment.findNavController(this)");
                controller.i(directions);
                return;
            }
            default: {
                ContactUsFragment contactUsFragment = this.fragment;
                int defaultIndex = ContactUsFragment.DEFAULT_INDEX;
                v.e_2.h(contactUsFragment, "this$0");
                Context context = contactUsFragment.i0();
                String number = contactUsFragment.getViewModel().subject;
                // A null or empty subject skips dialing with no feedback.
                if (number == null || number.length() == 0) {
                    hasNumber = false;
                }
                if (hasNumber) {
                    try {
                        // ACTION_DIAL only opens the dialer, so no call permission is needed; any
                        // failure, such as no app to handle it, is swallowed and the tap does
                        // nothing.
                        context.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null)));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
        }
    }
}
