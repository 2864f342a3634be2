/*
 * Covers the saved-account picker shown as renreTecFragment. Accounts written through the local
 * MerchantService before start appear as rows. Tapping a row whose credentials the stub server
 * accepts starts AppActivity and stores the issued token. A rejected row raises an unauthorized
 * dialog that leads to login with the email filled in. Deleting a row asks for confirmation before
 * anything is removed.
 */
package com.elnevik.portia.ui.login

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.merchant.MerchantService
import app.ui2.ConfirmationDialog
import app.ui2.SingleActionDialogFragment
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.ui.AppActivity
import com.elnevik.portia.ui.AppRun
import com.elnevik.portia.ui.renreTec.RenreTecFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {

    /**
     * The "LocalMerchantModule" qualifier selects the locally stored MerchantService from Koin.
     */
    private fun local(): MerchantService = GlobalContext.get().get(named("LocalMerchantModule"))

    /** Starts on the account picker with the saved accounts, and returns its list. */
    private fun AppRun.openPicker(vararg accounts: AccountModel): RecyclerView {
        // Accounts are saved before start, so the picker lists them on its first display.
        runBlocking { accounts.forEach { local().updateAccount(it) } }
        start()
        assertTrue(runUntil { destinationName() == "renreTecFragment" })
        val picker = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RenreTecFragment
        val list = picker.view!!.findViewById<RecyclerView>(R.id.accountsRc)!!
        // Waits until there is one row per saved account.
        assertTrue(runUntil { list.childCount == accounts.size })
        return list
    }

    @Test
    fun tappingASavedAccountSignsInWithIt() = AppRun().use { app ->
        val merchant = app.server.addMerchant("sara@store.example", "secret", "Sara", "Haddad", "store.example", 7)
        val list = app.openPicker(AccountModel("Sara's store", "sara@store.example", "secret"))
        list.getChildAt(0).performClick()
        // peek leaves the started intent in place, so the next line can still take it.
        assertTrue(app.runUntil { shadowOf(app.activity).peekNextStartedActivity() != null })
        assertEquals(AppActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
        // The server issued exactly one token, and it must be the one saved locally.
        assertEquals(merchant.tokens.single(), runBlocking { local().getAuthToken() })
    }

    @Test
    fun aRejectedAccountGoesToLoginWithItsEmailAndDeleteAsksFirst() = AppRun().use { app ->
        app.server.addMerchant("sara@store.example", "new-secret", "Sara", "Haddad", "store.example", 7)
        val list = app.openPicker(
            AccountModel("Sara's store", "sara@store.example", "old-secret"),
            AccountModel("Omar's store", "omar@store.example", "secret")
        )
        // Deletes the second row, Omar's account in the order given.
        list.getChildAt(1).findViewById<View>(R.id.imgDelete)!!.performClick()
        val confirm = { app.activity.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog<*>>().firstOrNull() }
        assertTrue(app.runUntil { confirm()?.view != null })
        // Nothing is removed while the confirmation is only showing.
        assertEquals(2, runBlocking { local().getAccounts(false) }!!.size)
        confirm()!!.view!!.findViewById<View>(R.id.accept)!!.performClick()
        assertTrue(app.runUntil { runBlocking { local().getAccounts(false) }!!.map { it.email } == listOf("sara@store.example") })

        // The remaining row is the account with the outdated password.
        list.getChildAt(0).performClick()
        val dialog = { app.activity.supportFragmentManager.findFragmentByTag("UnauthorizedDialogFragment") as SingleActionDialogFragment? }
        assertTrue(app.runUntil { dialog()?.view != null })
        dialog()!!.view!!.findViewById<View>(R.id.accept)!!.performClick()
        assertTrue(app.runUntil { app.destinationName() == "loginFragment" })
        // The login screen receives the rejected account's email as its "email" argument.
        assertEquals("sara@store.example", app.navController.currentBackStackEntry!!.arguments!!.getString("email"))
    }
}
