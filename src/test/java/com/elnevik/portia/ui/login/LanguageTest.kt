/*
 * Starts the app on login and checks the default Arabic label on the login button. It then taps
 * the language text and checks that "en" was saved under PREF_LOCALE. Last, it builds the activity
 * that the tap started and expects English on its login button.
 */
package com.elnevik.portia.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppActivity
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Test
    fun theLanguageTextTogglesArabicAndEnglishAndTheAppComesBackInIt() = AppRun().use { app ->
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        // Arabic until the merchant picks another language
        assertEquals("تسجيل الدخول", app.activity.findViewById<android.widget.Button>(R.id.loginBtn)!!.text.toString())

        app.activity.findViewById<View>(R.id.languageTV)!!.performClick()
        // The default shared preferences file is named after the package with "_preferences"
        // appended.
        val prefs = app.activity.getSharedPreferences(app.activity.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals("en", prefs.getString("PREF_LOCALE", null))

        // The toggle starts a new activity from the application. Robolectric does not launch it,
        // so the intent is taken and built by hand.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val relaunched = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        val nav: NavController = (relaunched.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The rebuilt activity must reach login again before its button text is read.
        assertTrue(app.runUntil { nav.currentDestination?.id == R.id.loginFragment })
        assertEquals("Log in", relaunched.findViewById<android.widget.Button>(R.id.loginBtn)!!.text.toString())
    }
}
