package com.elnevik.portia.ui.login

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.merchant.MerchantService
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

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private fun AppRun.currentFragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun AppRun.login(email: String, password: String, remember: Boolean = false) {
        val login = currentFragment() as LoginFragment
        login.viewBinding.inputEditText.setText(email)
        login.viewBinding.secondInputEditText.setText(password)
        login.viewBinding.checkBox.isChecked = remember
        login.viewBinding.submitButton.performClick()
    }

    private fun local(): MerchantService = GlobalContext.get().get(named("LocalMerchantModule"))

    @Test
    fun aGoodLoginReachesTheOrdersAndItsTokenGoesWithTheNextRequest() = AppRun().use { app ->
        val merchant = app.server.addMerchant("sara@store.example", "secret", "Sara", "Haddad", "store.example", 7)
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        app.login("sara@store.example", "secret", remember = true)
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
        val token = runBlocking { local().getAuthToken() }
        assertEquals(merchant.tokens.single(), token)
        assertTrue(app.runUntil { app.server.requests.size > app.server.requests.indexOfFirst { it.startsWith("POST /api/v1/login") } + 1 })
        assertEquals("sara@store.example", runBlocking { local().getAccounts(false) }!!.single().email)
    }

    @Test
    fun emptyOrMalformedFieldsShowErrorsAndSendNothing() = AppRun().use { app ->
        app.start()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        val login = app.currentFragment() as LoginFragment
        app.login("", "")
        app.runUntil(1) { false }
        assertTrue(login.viewBinding.inputLayout.isErrorEnabled)
        app.login("not-an-email", "")
        app.runUntil(1) { false }
        assertTrue(login.viewBinding.inputLayout.isErrorEnabled)
        app.login("sara@store.example", "")
        app.runUntil(1) { false }
        assertTrue(login.viewBinding.secondInputLayout.isErrorEnabled)
        assertFalse(app.server.requests.any { it.contains("v1/login") })
    }
}
