/*
 * Drives the whole app under Robolectric through sign-in, rejected calls and sign-out, checking
 * both the screen reached and what the server recorded. Each test builds its own AppRun and adds
 * merchants to its server before start. It waits for screens with runUntil. Afterwards it reads
 * the stored token and saved accounts back from the MerchantService bound in Koin under the local
 * qualifier.
 */
package com.elnevik.portia.ui.login

import android.view.View
import app.merchant.MerchantService
import app.orders2.OrdersFragment
import app.ui2.LogoutDialog
import app.ui2.SingleActionDialogFragment
import app.ui2.SubscriptionDialogFragment
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Reads the MerchantService bound in Koin's global context under the local qualifier, so a
     * test can check what the app stored, such as the token and the saved accounts.
     */
    private fun local(): MerchantService = GlobalContext.get().get(named("LocalMerchantModule"))

    @Test
    fun aGoodLoginReachesTheOrdersAndItsTokenGoesWithTheNextRequest() = AppRun().use { app ->
        val merchant = app.server.addMerchant("sara@store.example", "secret", "Sara", "Haddad", "store.example", 7)
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        app.login("sara@store.example", "wrong")
        // the server's message, and no sign-in
        assertTrue(app.runUntil { app.shows("These credentials do not match our records.") })
        assertEquals("loginFragment", app.destinationName())
        // remember = true is what the last assertion relies on: the account must then appear among
        // the saved accounts.
        app.login("sara@store.example", "secret", remember = true)
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
        // The token kept on the device must be the one token the server issued to this merchant at
        // login.
        val token = runBlocking { local().getAuthToken() }
        assertEquals(merchant.tokens.single(), token)
        // requests and tokensSent are read as parallel lists, one entry per request, so the index
        // just past the last login request is where the first request with the new token lands;
        // for example, a login at index 4 means the token sent with request 5 is checked.
        val afterLogin = app.server.requests.indexOfLast { it.startsWith("POST /api/v1/login") } + 1
        assertTrue(app.runUntil { app.server.requests.size > afterLogin })
        assertEquals(token, app.server.tokensSent[afterLogin])
        assertEquals("sara@store.example", runBlocking { local().getAccounts(false) }!!.single().email)
    }

    @Test
    fun emptyOrMalformedFieldsShowErrorsAndSendNothing() = AppRun().use { app ->
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        val login = app.currentFragment() as LoginFragment
        // Each attempt gets one bounded run, since the condition is never met, before its field's
        // error is checked: an empty or malformed email marks the first field, and a valid email
        // with an empty password marks the second.
        app.login("", "")
        app.runUntil(1) { false }
        assertTrue(login.viewBinding.inputLayout.isErrorEnabled)
        app.login("not-an-email", "")
        app.runUntil(1) { false }
        assertTrue(login.viewBinding.inputLayout.isErrorEnabled)
        app.login("sara@store.example", "")
        app.runUntil(1) { false }
        assertTrue(login.viewBinding.secondInputLayout.isErrorEnabled)
        // None of the three attempts may reach the server's login endpoint.
        assertFalse(app.server.requests.any { it.contains("v1/login") })
    }

    @Test
    fun aBlockedAccountShowsTheBlockedDialog() = AppRun().use { app ->
        val merchant = app.signIn()
        // The block is set on the server after sign-in, so only the next orders load sees it;
        // loadNewOrders(true) forces that load instead of waiting for one.
        merchant.blocked = true
        val orders = app.currentFragment().childFragmentManager.fragments.filterIsInstance<OrdersFragment>().first()
        orders.getViewModel().loadNewOrders(true)
        assertTrue(app.runUntil { app.activity.supportFragmentManager.findFragmentByTag(SubscriptionDialogFragment.TAG) != null })
    }

    @Test
    fun a401OnALaterCallSignsOut() = AppRun().use { app ->
        val merchant = app.signIn()
        // With its tokens dropped, the server no longer knows the app's stored token, so the next
        // orders call is answered as unauthorized.
        merchant.tokens.clear()
        val orders = app.currentFragment().childFragmentManager.fragments.filterIsInstance<OrdersFragment>().first()
        orders.getViewModel().loadNewOrders(true)
        val dialog = { app.activity.supportFragmentManager.findFragmentByTag("UnauthorizedDialogFragment") as SingleActionDialogFragment? }
        assertTrue(app.runUntil { dialog() != null })
        // A bounded extra run lets the dialog lay out its view before its accept button is
        // clicked.
        app.runUntil(1) { false }
        dialog()!!.view!!.findViewById<View>(R.id.accept)!!.performClick()
        assertTrue(app.runUntil { runBlocking { local().getAuthToken() } == null })
    }

    @Test
    fun signOutKeepsTheSavedAccounts() = AppRun().use { app ->
        app.server.addMerchant("sara@store.example", "secret", "Sara", "Haddad", "store.example", 7)
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        app.login("sara@store.example", "secret", remember = true)
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
        app.openDrawerItem(R.id.logout)
        val dialog = { app.activity.supportFragmentManager.findFragmentByTag("ConfirmationLogoutDialogFragment") as LogoutDialog? }
        assertTrue(app.runUntil { dialog()?.view != null })
        dialog()!!.view!!.findViewById<View>(R.id.accept)!!.performClick()
        // Sign-out is expected to end only this device's session on the server.
        assertTrue(app.runUntil { app.server.requests.contains("GET /api/v1/logout?all_devices=false") })
        // Both must hold at once: the token is gone while the remembered account is still saved.
        assertTrue(app.runUntil {
            runBlocking { local().getAuthToken() == null && local().getAccounts(false)?.map { it.email } == listOf("sara@store.example") }
        })
        // with a saved account the app opens again on the account picker
        val next = shadowOf(app.activity).nextStartedActivity
        assertEquals(R.id.renreTecFragment, next.getBundleExtra("android-support-nav:controller:deepLinkExtras")?.let { 0 } ?: next.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
    }
}
