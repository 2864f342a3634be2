package com.elnevik.portia.ui.settings

import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import app.merchant.MerchantService
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/** The text views a view shows, visible ones only. */
fun View.shownTexts(): List<TextView> =
    allViews.filterIsInstance<TextView>().filter { it.isShown }.toList()

/** Drawer → Settings, then the menu row that reads [text]; returns the screen it opens. */
fun AppRun.openSettingsRow(text: Int): Fragment {
    openDrawerItem(R.id.settingsFragment)
    check(runUntil { destinationName() == "settingsFragment" && currentFragment().view != null })
    val menu = currentFragment()
    runUntil(1) { false }
    menu.requireView().shownTexts().first { it.text.toString() == activity.getString(text) }.performClick()
    check(runUntil { currentFragment() !== menu && currentFragment().view != null })
    return currentFragment()
}

/** The app's local store of the merchant (preferences). */
fun local(): MerchantService = GlobalContext.get().get(named("LocalMerchantModule"))
