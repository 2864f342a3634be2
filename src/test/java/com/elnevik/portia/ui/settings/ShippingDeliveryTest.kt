package com.elnevik.portia.ui.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings.staff.CancelShippingBottomSheet
import app.settings.staff.ShippingDeliveryAdapter
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShippingDeliveryTest {

    @Test
    fun aTappedHandlerIsAskedForThenSetAndTheInfoIconShowsItsHours() = AppRun().use { app ->
        val merchant = app.signIn()
        var screen = app.openSettingsRow(R.string.shipping_and_delivery) as ShippingDeliveryFragment
        val rows = { screen.viewBinding.list }
        val adapter = { rows().adapter as ShippingDeliveryAdapter }
        // Finds the row's item view by label. The !! fails when that row isn't laid out, which is
        // why each use follows a wait on childCount.
        val row = { label: String ->
            val position = adapter().items.indexOfFirst { it.label == label }
            rows().findViewHolderForAdapterPosition(position)!!.itemView
        }
        val enabled = { adapter().items.filter(ShippingDeliveryModel::isEnabled).map { it.label } }
        val privateRepresentative = app.activity.getString(R.string.privateRepresentative)
        // the companies and the private representative, who delivers while no company is chosen
        assertTrue(app.runUntil { adapter().itemCount == 3 && rows().childCount == 3 })
        // The order matters: the companies come first, then the private representative last.
        assertEquals(listOf("Swift Couriers", "Night Riders", privateRepresentative), adapter().items.map { it.label })
        assertEquals(listOf(privateRepresentative), enabled())

        row("Night Riders").findViewById<View>(R.id.infoImg)!!.performClick()
        val info = { screen.childFragmentManager.findFragmentByTag("ShippingDeliveryInfoBottomSheet") }
        // The info sheet lives in the screen's child fragment manager, not the activity's. The
        // check holds once any visible text in it reads the company's hours.
        assertTrue(app.runUntil { info()?.view?.shownTexts()?.any { it.text.toString() == "18:00 - 23:59" } == true })

        // The confirmation sheet is looked up by tag in the activity's fragment manager. Null
        // means it has closed.
        val sheet = { app.activity.supportFragmentManager.findFragmentByTag("CancelOrderBottomSheet") as CancelShippingBottomSheet? }
        val button = { id: Int -> sheet()!!.requireView().findViewById<View>(id)!! }
        // Cancel closes the question and stays on the screen
        row("Swift Couriers").performClick()
        assertTrue(app.runUntil { sheet()?.view != null })
        button(R.id.cancelBtn).performClick()
        assertTrue(app.runUntil { sheet() == null })
        assertEquals("shippingDeliveryFragment", app.destinationName())
        // No PATCH to the delivery setting means Cancel changed nothing on the server.
        assertFalse(app.server.requests.any { it.startsWith("PATCH /api/v1/setting/delivery") })
        // OK hands the orders to the company
        row("Swift Couriers").performClick()
        assertTrue(app.runUntil { sheet()?.view != null })
        button(R.id.okBtn).performClick()
        // OK on Swift Couriers sets delivery_handler_id to 1 in this merchant's server status.
        assertTrue(app.runUntil { merchant.status["delivery_handler_id"] == 1 && sheet() == null })

        // Reopening gives a new fragment. Reassigning screen makes rows, adapter and row read that
        // one.
        screen = app.openSettingsRow(R.string.shipping_and_delivery) as ShippingDeliveryFragment
        assertTrue(app.runUntil { adapter().itemCount == 3 && rows().childCount == 3 })
        assertEquals(listOf("Swift Couriers"), enabled())
        // and back to the private representative
        row(privateRepresentative).performClick()
        assertTrue(app.runUntil { sheet()?.view != null })
        button(R.id.okBtn).performClick()
        assertTrue(app.runUntil { sheet() == null })
        // Map get gives null whether the key was removed or holds null, so either way counts as
        // the private representative.
        assertEquals(null, merchant.status["delivery_handler_id"])
        // Two PATCH requests in all: one for each OK, none for Cancel.
        assertTrue(app.server.requests.count { it == "PATCH /api/v1/setting/delivery" } == 2)
    }
}
