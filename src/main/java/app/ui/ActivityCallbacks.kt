package app.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar

// Actions the hosting activity offers to its screens
interface ActivityCallbacks {
    fun onBack()

    /**
     * isSubscribed is passed through unchanged from the logout result.
     */
    fun setSignedOut(isSubscribed: Boolean)

    fun showBottomBar()

    fun hideBottomBar()

    fun openDeepLink(bundle: Bundle)

    /**
     * Screens pass their own toolbar to the activity.
     */
    fun setToolbar(toolbar: Toolbar)
}
