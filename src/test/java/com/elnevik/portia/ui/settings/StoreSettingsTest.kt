/*
 * Exercises the store settings screen: the language buttons, the two ringtone buttons and the clip
 * each plays, and the sound and silent radios that show or hide the ringtone card. It also covers
 * the dashboard link. Results are read from the views, the local merchant store and Robolectric
 * shadows. The second test picks English and checks the stored locale and the relaunch into store
 * settings. It then checks that the locale survives logout. isMarked takes white text as the sign
 * of the chosen button.
 */
package com.elnevik.portia.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.ui2.LogoutDialog
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class StoreSettingsTest {

    /**
     * A button counts as chosen only when its text is drawn in colorWhite.
     */
    private fun MaterialButton.isMarked() = currentTextColor == ContextCompat.getColor(context, R.color.colorWhite)

    @Test
    fun ringtoneNotificationModeAndDashboardAndTheRingtoneOutlivesASignIn() = AppRun().use { app ->
        app.signIn()
        // The screen is opened only after the app has fetched the store status.
        assertTrue(app.runUntil { app.server.requests.contains("GET /api/v1/status") })
        val screen = app.openSettingsRow(R.string.store_settings) as StoreSettingsFragment
        val view = screen.viewBinding
        // A predicate that never holds makes runUntil use its whole one-second limit, so the
        // screen settles before its buttons are read.
        app.runUntil(1) { false }
        // Arabic is the language in use: its button is the marked, disabled one
        assertEquals("العربية", view.firstButton.text.toString())
        assertTrue(view.firstButton.isMarked() && !view.firstButton.isEnabled && view.secondButton.isEnabled)
        // the sign-in left the default ringtone, the high alert
        assertEquals(listOf("تنبيه عالٍ", "تنبيه هادئ"), listOf(view.thirdButton.text.toString(), view.fourthButton.text.toString()))
        // Right after sign-in, the high alert is chosen and isVerified is true. Choosing the low
        // alert below turns it false.
        assertTrue(view.thirdButton.isMarked() && local().isVerified())
        // the low alert's button plays the low alert clip
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.activity.packageName}/${R.raw.low_alert}"), ShadowMediaPlayer.MediaInfo(1000, 0))
        view.fourthButton.performClick()
        // The shadow's sourceResId shows which raw clip the screen's player was given.
        assertEquals(R.raw.low_alert, screen.mediaPlayer?.let { shadowOf(it).sourceResId })
        assertTrue(view.fourthButton.isMarked() && !view.thirdButton.isMarked())
        assertFalse(local().isVerified())
        // silent hides the ringtone card, with sound shows it
        view.secondRadio.performClick()
        assertTrue(app.runUntil { view.cardView.visibility == View.GONE })
        // Silent mode stores staff mode as off, and the sound radio turns it back on.
        assertFalse(runBlocking { local().isStaffModeEnabled() })
        view.firstRadio.performClick()
        assertTrue(app.runUntil { view.cardView.visibility == View.VISIBLE })
        assertTrue(runBlocking { local().isStaffModeEnabled() })
        // the dashboard opens the store's admin page
        view.fifthButton.performClick()
        // peekNextStartedActivity reads the started intent without taking it, so the lambda can be
        // polled and read again.
        val opened = { shadowOf(app.activity).peekNextStartedActivity() }
        assertTrue(app.runUntil { opened()?.action == Intent.ACTION_VIEW })
        // The link is the merchant's domain, store.example, followed by /admin.
        assertEquals("https://store.example/admin", opened()!!.dataString)
        // another sign-in, from the saved accounts, keeps the chosen ringtone
        app.server.addMerchant("omar@store.example", "secret", "Omar", "Saleh", "store.example", 7)
        val accounts = app.openSettingsRow(R.string.saved_accounts)
        accounts.requireView().findViewById<View>(R.id.btnLogin)!!.performClick()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" && app.currentFragment().view != null })
        // Signing in again with remember on must keep the low alert, so isVerified stays false.
        app.login("omar@store.example", "secret", remember = true)
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
        assertFalse(local().isVerified())
    }

    @Test
    fun englishChosenHereSurvivesSignOut() = AppRun().use { app ->
        app.signIn()
        val screen = app.openSettingsRow(R.string.store_settings) as StoreSettingsFragment
        screen.viewBinding.secondButton.performClick()
        // The app's default preferences file is the package name plus _preferences.
        val prefs = app.activity.getSharedPreferences(app.activity.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals("en", prefs.getString("PREF_LOCALE", null))
        // the app comes back on the store settings
        val relaunch = shadowOf(app.activity).nextStartedActivity
        // The navigation deep-link extra lists the destination ids to restore, and its last id is
        // the screen shown.
        assertEquals(R.id.storeSettingsFragment, relaunch.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
        app.openDrawerItem(R.id.logout)
        val dialog = { app.activity.supportFragmentManager.findFragmentByTag("ConfirmationLogoutDialogFragment") as LogoutDialog? }
        assertTrue(app.runUntil { dialog()?.view != null })
        dialog()!!.view!!.findViewById<View>(R.id.accept)!!.performClick()
        // Logout counts as done once the stored auth token is null.
        assertTrue(app.runUntil { runBlocking { local().getAuthToken() } == null })
        assertEquals("en", prefs.getString("PREF_LOCALE", null))
    }
}
