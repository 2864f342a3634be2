/*
 * Checks the documents and extra sheets an accepted order offers: its cart with charge details,
 * the invoice and receipt sheet, the waybill viewer, and the driver and tracking sheets. Orders
 * are placed during sign-in through OrdersApi, and the change callback edits the details map from
 * OrderDetailsApi before the app loads them. Each test opens the order from the ongoing tab and
 * taps through a sheet. It then reads back the intents started, the clipboard, the URL the web
 * view loaded, the printer's count, and the server's recorded requests and tokens.
 */
package com.elnevik.portia.ui.orderdetails

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CartDetailsFragment
import app.cart.ui.CartFragment
import app.databinding.FragmentOrderDetailsBinding
import app.invoice.CreatedInvoiceBottomSheet
import app.invoice.DocumentViewerFragment
import app.orders.OrdersHostFragment
import app.orders.ongoing.OrdersOngoingFragment
import bottomsheets.DriverInfoBottomSheet
import bottomsheets.TrackingInfoBottomSheet
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment
import com.google.android.material.tabs.TabLayout
import com.sunmi.peripheral.printer.StandInPrinterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.OrderDetailsApi
import stubs.OrdersApi

@RunWith(RobolectricTestRunner::class)
class OrderDocumentsTest {

    /** Signs in with one accepted order, changed by [change] first, and returns its id. */
    private fun AppRun.signInWithOrder(change: (MutableMap<String, Any?>) -> Unit = {}): Int {
        // id is read after signIn returns, so it holds the value the callback set.
        var id = 0
        signIn { merchant ->
            val order = OrdersApi.of(server).addOrder(merchant, "Lina", "5.00", "store_delivery")
            // Marked accepted, so the order is listed on the ongoing tab that row searches.
            order["confirmed"] = true
            // change edits the order's details map, so the fields set there are what the details
            // screen loads.
            change(OrderDetailsApi.details(order))
            id = order["portia_id"] as Int
        }
        return id
    }

    /** Signs in as [signInWithOrder] does and opens the order's details from the ongoing tab. */
    private fun AppRun.openDetails(change: (MutableMap<String, Any?>) -> Unit = {}): OrderDetailsFragment = reopen(signInWithOrder(change))

    /** The ongoing tab's row of the order [id]. */
    private fun AppRun.row(id: Int): View {
        val host = currentFragment() as OrdersHostFragment
        // Selects the second tab, the ongoing orders, then waits until its adapter holds the
        // order.
        host.requireView().allViews.filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
        val page = { host.childFragmentManager.fragments.filterIsInstance<OrdersOngoingFragment>().firstOrNull()?.takeIf { it.view != null } }
        check(runUntil { page()?.adapter?.items?.any { it.portiaId == id } == true })
        val list = page()!!.viewBinding.recyclerView
        val position = page()!!.adapter.items.indexOfFirst { it.portiaId == id }
        // Only one order is placed, so its row sits at the top and is laid out without scrolling;
        // the wait is for its view holder.
        check(runUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** From the orders, the ongoing tab's row of the order [id], then its details. */
    private fun AppRun.reopen(id: Int): OrderDetailsFragment {
        row(id).findViewById<View>(R.id.btnDetails)!!.performClick()
        check(runUntil { destinationName() == "orderDetailsFragment" })
        val screen = currentFragment() as OrderDetailsFragment
        // A non-empty vetrinaId marks the details as loaded.
        check(runUntil { screen.viewBinding.mOrder?.vetrinaId?.isNotEmpty() == true })
        return screen
    }

    private fun OrderDetailsFragment.timeline() = (viewBinding as FragmentOrderDetailsBinding).timeline

    private inline fun <reified T : Fragment> AppRun.sheet(screen: Fragment): T? =
        screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }

    /**
     * Robolectric hands out started intents one at a time, each call taking the next, so each
     * check must read right after the tap that started it.
     */
    private fun AppRun.started(): Intent? = shadowOf(activity).nextStartedActivity

    private fun AppRun.clipboard(): String? =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun aRowOpensItsCartWhereALongPressOnAChargeOpensTheCopyTextDialog() = AppRun().use { app ->
        val id = app.signInWithOrder { order ->
            @Suppress("UNCHECKED_CAST")
            val purchase = (order["purchases"] as List<MutableMap<String, Any?>>)[0]
            // One charge with a name and a value, which the cart shows joined as name: value.
            purchase["charges"] = listOf(mapOf("name" to "Engraving", "value" to "For Lina", "total" to mapOf("amount" to "1.50", "currency" to "JOD")))
        }
        // a tap on the row, off its details button, opens the cart sheet
        app.row(id).performClick()
        val cart = { app.activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertTrue(app.runUntil { cart() != null })
        val charge = { cart()!!.requireView().allViews.firstOrNull { it.id == R.id.txtName } as TextView? }
        assertTrue(app.runUntil { charge() != null })
        assertEquals("Engraving: For Lina", charge()!!.text.toString())
        // A long press on the charge opens the copy-text dialog in the cart's parent fragment
        // manager.
        assertTrue(charge()!!.performLongClick())
        val dialog = { cart()!!.parentFragmentManager.fragments.filterIsInstance<CartDetailsFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertTrue(app.runUntil { dialog() != null })
        // a tap copies the text
        val sheet = dialog()!!.requireView()
        sheet.findViewById<View>(R.id.txtCopyText)!!.performClick()
        assertEquals("Engraving: For Lina", app.clipboard())
        val copied = app.activity.getString(R.string.copy_text_msg)
        // A message confirming the copy is shown, and then the dialog closes.
        assertTrue(app.runUntil { sheet.rootView.allViews.any { it is TextView && it.isShown && it.text.toString() == copied } })
        assertTrue(app.runUntil { dialog() == null })
    }

    @Test
    fun theInvoiceSheetOpensSharesCopiesAndPrintsTheOrdersDocuments() = AppRun().use { app ->
        val screen = app.openDetails()
        val id = screen.args.portiaID
        val printer = StandInPrinterService.getInstance()
        val printed = printer.printed.size
        // btnAction2 opens the invoice sheet; the wait is for its document to arrive.
        screen.timeline().orderDetailsLayout.btnAction2.performClick()
        assertTrue(app.runUntil { app.sheet<CreatedInvoiceBottomSheet>(screen)?.binding?.document != null })
        val sheet = app.sheet<CreatedInvoiceBottomSheet>(screen)!!
        val binding = sheet.binding
        // the tax invoice shows first
        assertEquals(app.server.fileUrl("invoice-$id.pdf"), shadowOf(binding.webView).lastLoadedUrl)
        binding.subtitleText.performClick()
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse(app.server.fileUrl("invoice-$id.pdf"))).toUri(0), app.started()!!.toUri(0))
        binding.titleText.performClick()
        assertEquals(app.server.fileUrl("invoice-$id.pdf"), app.clipboard())

        // the simplified invoice: its PDF is fetched without a token and shown
        binding.emailButton.performClick()
        assertEquals(app.activity.getString(R.string.send_invoice_via_whatsapp), binding.amountText.text.toString())
        assertTrue(app.runUntil { binding.pdfView.visibility == View.VISIBLE })
        // tokensSent is indexed like requests, so the file request's entry shows that no token
        // went with it.
        assertEquals(null, app.server.tokensSent[app.server.requests.indexOf("GET /api/files/simple_invoice-$id.pdf")])
        binding.amountText.performClick()
        val share = app.started()!!
        // Sharing targets one messaging app's package with the order's public simplified-invoice
        // link on the store's domain.
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "https://store.example/orders/$id/simple_invoice"),
            listOf(share.action, share.`package`, share.getStringExtra(Intent.EXTRA_TEXT)))

        // the receipt prints on the connected printer
        assertEquals(View.GONE, binding.footerText.visibility)
        binding.downloadButton.performClick()
        assertEquals(app.activity.getString(R.string.open_receipt), binding.subtitleText.text.toString())
        assertTrue(binding.footerText.isShown)
        binding.footerText.performClick()
        // Exactly one more item printed than before the tap; the receipt image is also fetched
        // without a token.
        assertTrue(app.runUntil { printer.printed.size == printed + 1 })
        assertEquals(null, app.server.tokensSent[app.server.requests.indexOf("GET /api/files/receipt-$id.png")])
    }

    @Test
    fun theWaybillSheetShowsTheLabelAndOpensSharesAndCopiesIt() = AppRun().use { app ->
        val screen = app.openDetails { it["shipment-waybill"] = true; it["fullfilment"] = "100" }
        val id = screen.args.portiaID
        val label = app.server.fileUrl("waybill-$id.pdf")
        val button = screen.timeline().orderDetailsLayout.btnPrimary
        assertTrue(button.isShown)
        button.performClick()
        // Waits until the viewer's web view has loaded the label URL, which comes after a
        // shipment-label request.
        assertTrue(app.runUntil { app.sheet<DocumentViewerFragment>(screen)?.binding?.let { shadowOf(it.webView).lastLoadedUrl } == label })
        val binding = app.sheet<DocumentViewerFragment>(screen)!!.binding
        assertTrue(app.server.requests.contains("GET /api/v1/orders/$id/shipment-label"))
        assertEquals(listOf(R.string.open_waybill, R.string.send_waybill_via_whatsapp, R.string.copy_waybill_url).map { app.activity.getString(it) },
            listOf(binding.subtitleText, binding.footerText, binding.titleText).map { it.text.toString() })
        binding.subtitleText.performClick()
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse(label)).toUri(0), app.started()!!.toUri(0))
        binding.footerText.performClick()
        // Sharing sends the label URL as the intent's text.
        assertEquals(label, app.started()!!.getStringExtra(Intent.EXTRA_TEXT))
        binding.titleText.performClick()
        assertEquals(label, app.clipboard())
    }

    @Test
    fun theDriverSheetCallsTheDriverAndTheTrackingSheetOpensTheTrackingLink() = AppRun().use { app ->
        var order: MutableMap<String, Any?> = mutableMapOf()
        // photo is null to cover a driver with no picture, and tracking_url has no scheme.
        val driver = mapOf("id" to "5", "phone" to "0791234567", "name" to "Khaled", "photo" to null, "rate" to "4.5",
            "tracking_id" to "TR-77", "tracking_url" to "track.example/TR-77")
        // order keeps the same details map the callback edited, so changing it later changes what
        // the next load returns.
        var screen = app.openDetails { order = it; it["fullfilment"] = "100"; it["driver_info"] = driver; it["delivery_handler"] = "Fast couriers" }
        val shipping = screen.timeline().orderActionsLayout
        assertTrue(shipping.callDriverButton.isShown)
        shipping.callDriverButton.performClick()
        assertTrue(app.runUntil { app.sheet<DriverInfoBottomSheet>(screen) != null })
        val driverSheet = app.sheet<DriverInfoBottomSheet>(screen)!!.requireView()
        assertTrue(driverSheet.allViews.any { it is TextView && it.text.toString() == "Khaled" })
        assertTrue(driverSheet.allViews.any { it is TextView && it.text.toString() == "0791234567" })
        driverSheet.allViews.first { it is TextView && it.text.toString() == app.activity.getString(R.string.call) }.performClick()
        assertEquals(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "0791234567", null)).toUri(0), app.started()!!.toUri(0))
        driverSheet.allViews.first { it is TextView && it.text.toString() == app.activity.getString(R.string.track) }.performClick()
        // The started link gains an http scheme that the tracking URL lacks.
        assertEquals("http://track.example/TR-77", app.started()!!.dataString)

        // once the courier's waybill is out, the order shows its tracking instead
        order["shipment-waybill"] = true
        app.navController.navigateUp()
        check(app.runUntil { app.destinationName() == "ordersHostFragment" })
        // Going up and back in through the row gives a fresh screen that reads the changed order.
        screen = app.reopen(screen.args.portiaID)
        val tracking = screen.timeline().orderActionsLayout
        assertTrue(app.runUntil { tracking.shareCode.isShown })
        // The call-driver button is hidden once tracking shows.
        assertEquals(View.GONE, tracking.callDriverButton.visibility)
        tracking.shareCode.performClick()
        assertTrue(app.runUntil { app.sheet<TrackingInfoBottomSheet>(screen) != null })
        val trackingSheet = app.sheet<TrackingInfoBottomSheet>(screen)!!.requireView()
        assertTrue(trackingSheet.allViews.any { it is TextView && it.text.toString() == "TR-77" })
        trackingSheet.findViewById<View>(R.id.btnTracking)!!.performClick()
        // Tracking from its sheet opens the same link, with the scheme added.
        assertEquals("http://track.example/TR-77", app.started()!!.dataString)
    }
}
