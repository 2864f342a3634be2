/*
 * Checks that the settings menu shows each signed-in merchant the rows they may use, and that each
 * row leads to its screen. The first test signs in and taps five rows one after another through
 * openSettingsRow. After each tap it compares the navigation destination's name. The second test
 * adds a staff member with the settings permission off and logs in through the login screen. It
 * then waits until the menu's visible texts equal three row labels.
 */
package com.elnevik.portia.ui.settings

import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {

    @Test
    fun eachRowOfTheOwnersMenuOpensItsScreen() = AppRun().use { app ->
        app.signIn()
        // Each pair is a row's label resource and the destination it must open. openSettingsRow
        // goes back through the drawer before each row.
        listOf(
            R.string.store_settings to "storeSettingsFragment",
            R.string.order_settings to "orderSettingsFragment",
            R.string.shipping_and_delivery to "shippingDeliveryFragment",
            R.string.staff_permissions to "staffSettingsFragment",
            R.string.saved_accounts to "savedAccountsFragment",
        ).forEach { (row, screen) ->
            app.openSettingsRow(row)
            assertEquals(screen, app.destinationName())
        }
    }

    @Test
    fun staffSeeTheRowsTheirPermissionsAllow() = AppRun().use { app ->
        app.server.addMerchant("omar@store.example", "secret", "Omar", "Saleh", "store.example", 7).apply {
            isOwner = false
            // For this staff member, the expected rows below leave out order settings and staff
            // permissions.
            permissions["settings"] = false
        }
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        app.login("omar@store.example", "secret")
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
        app.openDrawerItem(R.id.settingsFragment)
        assertTrue(app.runUntil { app.destinationName() == "settingsFragment" && app.currentFragment().view != null })
        val rows = { app.currentFragment().requireView().shownTexts().map { it.text.toString() } }
        val expected = listOf(R.string.store_settings, R.string.shipping_and_delivery, R.string.saved_accounts).map { app.activity.getString(it) }
        // rows is a function, so each runUntil pass reads the screen again. The comparison depends
        // on order and counts every visible TextView, so any extra visible text keeps it false.
        assertTrue(app.runUntil { rows() == expected })
    }
}
