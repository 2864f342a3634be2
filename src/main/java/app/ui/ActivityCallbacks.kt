package app.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar

// Actions the hosting activity offers to its screens
interface ActivityCallbacks {
    fun clearSession()

    /**
     * isSubscribed is passed through unchanged from the logout result.
     */
    fun setSignedOut(isSubscribed: Boolean)

    fun openHome()

    fun hideLoading()

    fun restoreState(outState: Bundle?)

    /**
     * Screens pass their own toolbar to the activity; null locks the drawer.
     */
    fun setupToolbar(toolbar: Toolbar?)
}
