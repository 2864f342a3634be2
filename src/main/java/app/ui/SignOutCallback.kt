/*
 * Logout dialog listener: onConfirm does nothing; onResult logs a sign-out event, then hands the
 * subscription flag to the activity.
 */
package app.ui

import app.ui2.LogoutDialog
import analytics.AnalyticsHelper
import com.elnevik.portia.ui.AppActivity

class SignOutCallback(private val activity: AppActivity) : LogoutDialog.LogoutListener {
    override fun onConfirm() {
    }

    override fun onResult(isSubscribed: Boolean) {
        AnalyticsHelper.logEvent(activity, "Sign_out1")
        activity.setSignedOut(isSubscribed)
    }
}
