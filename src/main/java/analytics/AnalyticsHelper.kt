/*
 * Sends named events and screen views to Firebase Analytics. The Fragment overloads take the
 * fragment's context through requireContext, so they only work while the fragment is attached.
 */
package analytics

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics: each event and screen goes to Firebase Analytics under its name.
 */
object AnalyticsHelper {

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }

    @JvmStatic
    fun logEvent(fragment: Fragment, name: String) = logEvent(fragment.requireContext(), name)

    @JvmStatic
    fun logScreen(fragment: Fragment, name: String) {
        // logEvent sends no parameters. logScreen sends SCREEN_VIEW with the name as its only
        // SCREEN_NAME parameter.
        FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, name) }
        )
    }
}
