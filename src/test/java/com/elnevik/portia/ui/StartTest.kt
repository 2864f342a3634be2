/*
 * Starts the whole app under Robolectric against the test API server and checks the version check
 * made at launch. When no update is needed, the app reaches login. When the minimum version is
 * above the app's own, it shows a dialog that cannot be cancelled and stays on the splash screen.
 */
package com.elnevik.portia.ui

import app.splash.UpdateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startReachesLoginWhenTheVersionNeedsNoUpdate() = AppRun().use { app ->
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        assertTrue(app.server.requests.contains("GET /api/app-version?platform=android"))
    }

    @Test
    fun aMinimumVersionAboveTheAppsShowsTheForcedUpdate() = AppRun().use { app ->
        app.server.minimumVersion = "9.0"
        app.server.maximumVersion = "9.5"
        app.start()
        assertTrue(app.runUntil { dialog(app) != null })
        assertFalse(dialog(app)!!.isCancelable)
        assertEquals("splashFragment", app.destinationName())
    }

    /**
     * Searches the activity's fragments, their children and their children's children, returning
     * the first update dialog or null.
     */
    private fun dialog(app: AppRun) = app.activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<UpdateAppDialog>().firstOrNull()
}
