/*
 * After sign-in, a NotificationDialogFragment walks through the settings the app lacks. The
 * overlay permission comes first, then exemption from battery optimization. Each button tap starts
 * the matching system settings screen for this package. Before each return, the test grants the
 * setting through Robolectric shadows. The prompt then moves to the next missing setting and
 * closes when none is left.
 */
package com.elnevik.portia.ui.live

import android.app.Activity
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.notification.NotificationDialogFragment
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionPromptTest {

    @Test
    fun afterSignInThePromptOpensEachMissingSettingUntilNoneIsLeft() = AppRun().use { app ->
        app.signIn()
        val prompt = { app.activity.supportFragmentManager.findFragmentByTag("NotificationDialogFragment") as NotificationDialogFragment? }
        val message = { prompt()!!.requireView().findViewById<TextView>(R.id.messageText)!!.text.toString() }
        assertTrue(app.runUntil { prompt()?.view != null })
        // The overlay step is shown first.
        assertEquals(app.activity.getString(R.string.notification_permission_case_overlay), message())

        val button = { prompt()!!.requireView().findViewById<View>(R.id.btn)!! }
        button().performClick()
        val overlay = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        assertEquals("package:com.elnevik.portia", overlay.dataString)
        // back without granting: the same step stays
        shadowOf(app.activity).receiveResult(overlay, Activity.RESULT_CANCELED, null)
        // The condition never holds and its result is ignored; the call only lets queued work run
        // before the message is read again.
        app.runUntil(1) { false }
        assertEquals(app.activity.getString(R.string.notification_permission_case_overlay), message())
        button().performClick()
        // The permission is granted before the result arrives, and the result code stays CANCELED.
        // The prompt advances on the setting itself, not on the result code.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(app.runUntil { message() == app.activity.getString(R.string.notification_permission_case_battery) })

        button().performClick()
        val battery = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        assertEquals("package:com.elnevik.portia", battery.dataString)
        // The exemption is set for this package before the settings screen returns.
        shadowOf(app.activity.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations("com.elnevik.portia", true)
        shadowOf(app.activity).receiveResult(battery, Activity.RESULT_CANCELED, null)
        // With nothing missing, the prompt fragment is removed.
        assertTrue(app.runUntil { prompt() == null })
    }
}
