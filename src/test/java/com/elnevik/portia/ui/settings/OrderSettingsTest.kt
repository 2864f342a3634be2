package com.elnevik.portia.ui.settings

import android.view.View
import android.widget.NumberPicker
import app.glide.OrdersDataSource
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderSettingsTest {

    /** Turns a picker as a merchant does: the value changes and its listener hears of it. */
    private fun NumberPicker.turnTo(value: Int) {
        val old = this.value
        this.value = value
        shadowOf(this).onValueChangeListener.onValueChange(this, old, value)
    }

    @Test
    fun deliveryTimeAndPreparingPeriodReachTheStoreAndAutoPrintIsKept() = AppRun().use { app ->
        val merchant = app.signIn()
        assertTrue(app.runUntil { app.server.requests.contains("GET /api/v1/status") })
        val screen = app.openSettingsRow(R.string.order_settings) as OrderSettingsFragment
        app.runUntil(1) { false }
        // the store's status as the app fetched it
        assertFalse(screen.viewBinding.soundSwitch.isChecked)
        assertTrue(screen.viewBinding.titleText.text.startsWith("30"))

        screen.viewBinding.soundSwitch.performClick()
        assertTrue(app.runUntil { merchant.status["should_get_delivery_time"] == 1 })

        screen.viewBinding.saveButton.performClick()
        val sheet = { screen.parentFragmentManager.findFragmentByTag("PreparingPeriodFragment") as PreparingPeriodFragment? }
        assertTrue(app.runUntil { sheet()?.view != null })
        val pickers = sheet()!!.viewBinding
        // under five minutes is refused before any call
        pickers.picker3.turnTo(3)
        pickers.saveBtn.performClick()
        app.runUntil(1) { false }
        assertFalse(app.server.requests.any { it.contains("preparation-time") })
        pickers.picker1.turnTo(1)
        pickers.picker2.turnTo(2)
        pickers.picker3.turnTo(15)
        pickers.saveBtn.performClick()
        assertTrue(app.runUntil { merchant.status["preparation_time"] == "1575" && sheet() == null })

        // the status as the app fetches it again shows both
        runBlocking { GlobalContext.get().get<OrdersDataSource>().getStoreStatus() }
        assertTrue(app.runUntil { screen.viewBinding.soundSwitch.isChecked && screen.viewBinding.titleText.text.toString().matches(Regex("15\\D+02\\D+01\\D+")) })

        // the printer connected at start, the screen offers auto print, which is kept on the device
        assertTrue(app.runUntil { screen.viewBinding.settingsLayout.visibility == View.VISIBLE })
        val autoPrint = screen.viewBinding.notifySwitch.isChecked
        screen.viewBinding.notifySwitch.performClick()
        assertTrue(app.runUntil { runBlocking { local().isLoggedIn() } == !autoPrint })
    }
}
