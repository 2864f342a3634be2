/*
 * Drives the order-details screen end to end. Each test signs in with orders it places on the
 * server through OrdersApi, opens one from the orders list or by navigation, and works its buttons
 * and bottom sheets. It then reads the order back from the server to see what the requests
 * changed. app and merchant are set at the start of each test and by open, and every helper reads
 * them, so open must run before reopen, loaded, order or the sheet helpers. Screens, loaded data
 * and sheets are waited for with runUntil before they are used.
 */
package com.elnevik.portia.ui.orderdetails

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import app.databinding.FragmentOrderDetailsBinding
import app.invoice.ArchiveOrderBottomSheet
import app.invoice.CancelOrderBottomSheet
import app.invoice.ChangeTimeBottomSheet
import app.invoice.ConfirmationBottomSheet
import app.invoice.EditOrderSheet
import app.invoice.PreparingPeriodBottomSheet
import app.invoice.RefundBottomSheet
import app.merchant.MerchantService
import app.orders.OrdersHostFragment
import app.orders.OrdersHostFragmentDirections
import app.orders.ongoing.OrdersOngoingFragment
import app.orders2.OrdersFragment
import com.google.android.material.tabs.TabLayout
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment
import com.sunmi.peripheral.printer.StandInPrinterService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.MerchantApiServer
import stubs.OrdersApi
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {

    /**
     * Set by each test as its first step; the helpers below all reach the app and its server
     * through it.
     */
    private lateinit var app: AppRun
    /**
     * Set by open from the sign-in result; order() looks orders up under this merchant.
     */
    private lateinit var merchant: MerchantApiServer.Merchant
    /**
     * A getter, so it wraps the server of the current app rather than one captured before the test
     * set app.
     */
    private val orders get() = OrdersApi.of(app.server)

    /**
     * Signs in with the orders [setUp] adds (it returns the one to open), and opens that order's details from its row
     * in the new or (once accepted) the ongoing list.
     */
    private fun open(setUp: (MerchantApiServer.Merchant, OrdersApi) -> Map<String, Any?>): OrderDetailsFragment {
        lateinit var order: Map<String, Any?>
        // setUp runs inside signIn, so the orders exist before the first list load; its return
        // value is the order to open, caught in the lateinit local.
        merchant = app.signIn { order = setUp(it, orders) }
        val id = order["portia_id"] as Int
        val host = app.currentFragment() as OrdersHostFragment
        // An accepted order is listed on the second tab, so that tab is selected and the ongoing
        // page is searched instead of the new-orders page.
        val ongoing = order["confirmed"] == true
        if (ongoing) host.requireView().allViews.filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
        // A page counts only once its view exists, since its list is read next.
        val page = { host.childFragmentManager.fragments.firstOrNull { (if (ongoing) it is OrdersOngoingFragment else it is OrdersFragment) && it.view != null } }
        check(app.runUntil { page() != null })
        // Pairs the page's RecyclerView with a function that reads the adapter items afresh, so
        // the waits below see items that arrive later.
        val (list, items) = when (val shown = page()) {
            is OrdersFragment -> shown.viewBinding.recyclerView to { shown.adapter.items }
            else -> (shown as OrdersOngoingFragment).viewBinding.recyclerView to { shown.adapter.items }
        }
        check(app.runUntil { items().any { it.portiaId == id } })
        val position = items().indexOfFirst { it.portiaId == id }
        // A view holder exists only for a row that is laid out, so the list is scrolled to the row
        // and the test waits for its holder before clicking its details button.
        list.scrollToPosition(position)
        check(app.runUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnDetails)!!.performClick()
        return loaded()
    }

    /** Leaves the details and opens the order's (or [id]'s) details again, as a list row does, to see the stand-in's order as it is now. */
    private fun reopen(id: Int = (app.currentFragment() as OrderDetailsFragment).args.portiaID): OrderDetailsFragment {
        // Going up to the orders and navigating in again builds a new details fragment that loads
        // the order anew, so the screen reflects what earlier requests changed.
        app.navController.navigateUp()
        check(app.runUntil { app.destinationName() == "ordersHostFragment" })
        app.navController.navigate(OrdersHostFragmentDirections.actionOrdersHostFragmentToOrderDetailsFragment(id))
        return loaded()
    }

    private fun loaded(): OrderDetailsFragment {
        // A non-empty vetrinaId in the binding's order is taken as the sign that the order has
        // loaded; the bounded run after it lets the views bind before the test reads them.
        check(app.runUntil { app.destinationName() == "orderDetailsFragment" })
        val screen = app.currentFragment() as OrderDetailsFragment
        check(app.runUntil { screen.viewBinding.mOrder?.vetrinaId?.isNotEmpty() == true })
        app.runUntil(1) { false }
        return screen
    }

    /**
     * Looks the order up on the server, not on the screen, so assertions see what the requests
     * changed; the !! fails the test when the server has no such order.
     */
    private fun OrderDetailsFragment.order() = orders.order(merchant, args.portiaID)!!

    private fun text(id: Int) = app.activity.getString(id)

    private fun View.shown(text: String): TextView? =
        allViews.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps what shows [text]: the view itself, or the row that holds it. */
    private fun View.tap(text: Int) {
        // On failure the error lists every shown text; a label without its own click listener is
        // taken to sit in a clickable parent row, which gets the click.
        val view = shown(text(text)) ?: error("\"${text(text)}\" is not shown: ${allViews.filterIsInstance<TextView>().filter { it.isShown }.map { it.text }.toList()}")
        (if (view.hasOnClickListeners()) view else view.parent as View).performClick()
    }

    /** The sheet of type [T] that the details screen (or the activity) shows, once it has its view. */
    private inline fun <reified T : Fragment> OrderDetailsFragment.sheet(): T {
        // Sheets may be added to the screen's own fragment manager or to the activity's, so both
        // are searched; a fragment counts only once it is added and has its view.
        val find = { (childFragmentManager.fragments + app.activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null && it.isAdded } }
        check(app.runUntil { find() != null }) { "no ${T::class.simpleName}" }
        return find()!!
    }

    /** Opens the edit-order sheet from the toolbar and taps its row [row]. */
    private fun OrderDetailsFragment.editRow(row: Int) {
        // backButton opens the edit-order sheet here; the bounded run lets the sheet lay out its
        // rows before one is tapped by its label.
        viewBinding.backButton.performClick()
        val sheet = sheet<EditOrderSheet>()
        app.runUntil(1) { false }
        sheet.requireView().tap(row)
    }

    /**
     * Matches a whole recorded request line, method and path, such as PUT /api/v1/orders/7/accept.
     */
    private fun requested(request: String) = app.server.requests.contains(request)

    @Test
    fun theDetailsShowTheTimelineAndItsActionsSendTheirRequests() = AppRun().use { app ->
        this.app = app
        // authorized is set false so the order starts with its payment pending, which the pending
        // and paid taps below change.
        var screen = open { merchant, orders -> orders.addOrder(merchant, "Lina", "5.00", "store_delivery").apply { put("authorized", false) } }
        val id = screen.args.portiaID
        val timeline = (screen.viewBinding as FragmentOrderDetailsBinding).timeline
        listOf(timeline.root, timeline.orderDetailsLayout.root, timeline.orderInfoLayout.root, timeline.orderActionsLayout.root, timeline.orderSummaryLayout.root)
            .forEach { assertTrue(it.isShown) }
        assertEquals("ID: ${screen.order()["vetrina_id"]}", timeline.viewModel.vetrinaId)

        // before it is accepted, paid asks to accept it first
        screen.requireView().tap(R.string.orders_payment_paid)
        // Paid is refused while the order is not accepted: a message is shown and no mark-as-paid
        // request goes out.
        assertTrue(app.runUntil { screen.requireView().rootView.shown(text(R.string.pleaseAccept)) != null })
        assertFalse(requested("PUT /api/v1/orders/$id/mark-as-paid"))

        // call, share and directions
        screen.requireView().tap(R.string.call)
        // nextStartedActivity hands out started intents one at a time, so each check reads the
        // intent from the tap just before it.
        assertEquals("tel:07900001001", shadowOf(app.activity).nextStartedActivity.data.toString())
        screen.requireView().tap(R.string.share)
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(screen.order()["share_link"], chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        screen.requireView().tap(R.string.directions)
        assertEquals("http://maps.google.com/maps?daddr=31.9539,35.9106", shadowOf(app.activity).nextStartedActivity.data.toString())

        // accept, then the payment and shipping steps
        assertEquals(View.VISIBLE, screen.viewBinding.actionButton.visibility)
        // Every later step reopens the screen so it shows the server's new state; the fulfilment
        // field is expected to read 100, then 110, then 111, and the last step also sets a
        // delivery date.
        screen.viewBinding.actionButton.performClick()
        assertTrue(app.runUntil { screen.order()["confirmed"] == true })
        screen = reopen()
        assertEquals(View.GONE, screen.viewBinding.actionButton.visibility)
        screen.requireView().tap(R.string.pending)
        assertTrue(app.runUntil { screen.order()["authorized"] == true })
        screen.requireView().tap(R.string.orders_payment_paid)
        assertTrue(app.runUntil { screen.order()["paid"] == true })
        screen = reopen()
        screen.requireView().tap(R.string.readyToShip)
        assertTrue(app.runUntil { screen.order()["fullfilment"] == "100" })
        screen = reopen()
        screen.requireView().tap(R.string.complete)
        assertTrue(app.runUntil { screen.order()["fullfilment"] == "110" })
        screen = reopen()
        screen.requireView().tap(R.string.complete_delivery)
        assertTrue(app.runUntil { screen.order()["fullfilment"] == "111" })
        screen = reopen()
        assertTrue(screen.order()["delivery_date"] != null)
        assertEquals(View.GONE, screen.viewBinding.actionButton.visibility)
    }

    @Test
    fun acceptAsksTheDeliveryTimeOfAnOrderToDeliverFirstAndPrintsItsReceiptWhenAutoPrintIsOn() = AppRun().use { app ->
        this.app = app
        val screen = open { merchant, orders ->
            merchant.status["should_get_delivery_time"] = 1
            orders.addOrder(merchant, "Omar", "12.00", "store_delivery")
        }
        val id = screen.args.portiaID
        // With this setting switched on, accepting is expected to print exactly one more receipt;
        // the printed count is taken first for that comparison.
        runBlocking { GlobalContext.get().get<MerchantService>().updateNotificationSettings(true) }
        val printer = StandInPrinterService.getInstance()
        val printed = printer.printed.size
        // Because the merchant's status asks for a delivery time, accepting opens the time sheet
        // first, and the order stays unaccepted until a time is picked.
        screen.viewBinding.actionButton.performClick()
        val sheet = screen.sheet<ChangeTimeBottomSheet>()
        assertEquals(false, screen.order()["confirmed"])
        // pickDeliveryTime returns the chosen day, which with 9:15 forms the expected UTC
        // timestamp; its second argument is a number of days ahead, as the last test computes it.
        val day = app.pickDeliveryTime(sheet, 1, 9, 15)

        assertTrue(app.runUntil { screen.order()["confirmed"] == true })
        assertEquals("${day}T09:15:00.000000000Z", screen.order()["delivery_date"])
        // The delivery time must be sent before the accept request.
        assertTrue(app.server.requests.indexOf("POST /api/v1/orders/$id/delivered-time") < app.server.requests.indexOf("PUT /api/v1/orders/$id/accept"))
        assertTrue(app.runUntil { printer.printed.size == printed + 1 })
        // the sheet closes without accepting a second time
        assertTrue(app.runUntil { !sheet.isAdded })
        // Closing the sheet must not send accept again: one accept request in all.
        assertEquals(1, app.server.requests.count { it == "PUT /api/v1/orders/$id/accept" })
    }

    @Test
    fun findingADriverWhileTheDeliveryCompanyIsClosedOffersToDeliverTheOrderOrCancelIt() = AppRun().use { app ->
        this.app = app
        val ids = mutableListOf<Int>()
        // Three accepted delivery orders with the same handler, one for each path through
        // find-driver; their ids are collected so the second and third can be reopened, and the
        // 2.00 shipping adjustment is the amount the closed-company message quotes as 2.00 JOD.
        var screen = open { merchant, orders ->
            merchant.status["is_delivering_handler_closed"] = true
            listOf("Omar", "Hala", "Sami").map { name ->
                orders.addOrder(merchant, name, "9.00", "store_delivery").apply {
                    put("confirmed", true)
                    put("delivery_handler", "Fast delivery")
                    put("delivery_handler_id", 3)
                    put("adjustments", listOf(mapOf("name" to "Delivery", "total" to "2.00", "order_id" to this["portia_id"], "type" to "shipping_charge")))
                    ids += this["portia_id"] as Int
                }
            }.first()
        }
        // the sheet's buttons say what they do: cancel the order, or deliver it without the company
        fun findDriver(): ConfirmationBottomSheet<*> {
            screen.requireView().tap(R.string.find_driver)
            val sheet = screen.sheet<ConfirmationBottomSheet<*>>()
            assertEquals(app.activity.getString(R.string.delivery_company_is_closed_message_text, "2.00 JOD"), sheet.viewBinding.messageText.text.toString())
            assertEquals(text(R.string.cancel_order), sheet.viewBinding.positiveButton.text.toString())
            assertEquals(text(R.string.by_my_delivery_boy_text), sheet.viewBinding.negativeButton.text.toString())
            assertTrue(sheet.viewBinding.checkBox.isShown)
            return sheet
        }
        // The negative button keeps the order but drops its delivery handler, so its handler id
        // becomes null and it is not cancelled.
        findDriver().viewBinding.negativeButton.performClick()
        assertTrue(app.runUntil { screen.order()["delivery_handler_id"] == null })
        assertEquals(false, screen.order()["canceld"])

        screen = reopen(ids[1])
        // With the box checked, the positive button cancels with the fixed reason text and
        // restocks, and it sends no reset-handler request.
        findDriver().viewBinding.apply { checkBox.isChecked = true }.positiveButton.performClick()
        assertTrue(app.runUntil { screen.order()["canceld"] == true })
        assertEquals(text(R.string.cancelOrderCause5), screen.order()["cancel_resoan"])
        assertEquals(true, screen.order()["restocked"])
        assertFalse(app.server.requests.contains("PUT /api/v1/orders/${ids[1]}/reset-handler"))

        // once the company is open, a driver is found
        merchant.status["is_delivering_handler_closed"] = false
        screen = reopen(ids[2])
        screen.requireView().tap(R.string.find_driver)
        assertTrue(app.runUntil { screen.order()["driver_info"] != null })
        assertEquals(3, screen.order()["delivery_handler_id"])
        assertEquals("100", screen.order()["fullfilment"])
    }

    @Test
    fun theEditSheetShowsItsRowsByThePermissionsAndTheOrderState() = AppRun().use { app ->
        this.app = app
        var paid = 0
        var archived = 0
        var screen = open { merchant, orders ->
            merchant.isOwner = false
            merchant.permissions["cancel"] = false
            merchant.permissions["refund"] = false
            paid = orders.addOrder(merchant, "Omar", "12.00", "store_delivery").apply { put("confirmed", true); put("paid", true) }["portia_id"] as Int
            archived = orders.addOrder(merchant, "Mona", "3.00", "store_pickup").apply { put("confirmed", true); put("is_archived", true) }["portia_id"] as Int
            orders.addOrder(merchant, "Lina", "5.00", "store_pickup")
        }
        fun rows(): List<Int> {
            assertEquals(View.VISIBLE, screen.viewBinding.backButton.visibility)
            screen.viewBinding.backButton.performClick()
            val sheet = screen.sheet<EditOrderSheet>()
            app.runUntil(1) { false }
            // Collects the ids of the rows among the six that are shown; the sheet is dismissed so
            // the next call opens a fresh one.
            val shown = sheet.binding.run { listOf(secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow) }.filter { it.isShown }.map { it.id }
            sheet.dismiss()
            return shown
        }
        // a new order: archive and preparing period (cancel is not permitted; the rest wait for acceptance)
        assertEquals(listOf(R.id.secondRow, R.id.sixthRow), rows())
        // an accepted, paid order to deliver: archive, delivery time, invoice, preparing period (no cancel, no refund)
        screen = reopen(paid)
        assertEquals(listOf(R.id.secondRow, R.id.fourthRow, R.id.fifthRow, R.id.sixthRow), rows())
        // an archived order has no edit button
        screen = reopen(archived)
        assertEquals(View.GONE, screen.viewBinding.backButton.visibility)
    }

    @Test
    fun cancelSendsTheReasonAndRestockNeverAcceptsAndOffersToRefundAPaidOrder() = AppRun().use { app ->
        this.app = app
        var unpaid = 0
        var partlyRefunded = 0
        var screen = open { merchant, orders ->
            unpaid = orders.addOrder(merchant, "Hala", "8.00", "store_pickup")["portia_id"] as Int
            // 15.60 paid with 4.20 already refunded leaves 11.40, shown as 11.4 JOD in the last
            // check.
            partlyRefunded = orders.addOrder(merchant, "Rami", "15.60", "store_pickup").apply { put("paid", true); put("refunded", "4.20") }["portia_id"] as Int
            orders.addOrder(merchant, "Lina", "30.00", "store_pickup").apply { put("paid", true) }
        }
        val id = screen.args.portiaID
        // The third row's label opens the cancel sheet.
        screen.editRow(R.string.row_thirdRow)
        var sheet = screen.sheet<CancelOrderBottomSheet>()
        assertEquals(listOf(R.string.cancelOrderCause1, R.string.cancelOrderCause2, R.string.cancelOrderCause3, R.string.cancelOrderCause4).map { text(it) },
            sheet.binding.run { listOf(rbCOD, rbDebitCreditCard, rbENAYA, rbStcPay) }.map { it.text.toString() })
        // The free-text field stays hidden until the fourth reason is picked.
        assertFalse(sheet.binding.textInputLayout.isShown)
        // another reason, typed
        sheet.binding.rbStcPay.performClick()
        assertTrue(sheet.binding.textInputLayout.isShown)
        sheet.binding.inputEditText.setText("Out of stock")
        sheet.binding.checkbox.isChecked = true
        sheet.binding.acceptBtn.performClick()
        assertTrue(app.runUntil { screen.order()["canceld"] == true })
        assertEquals("Out of stock", screen.order()["cancel_resoan"])
        assertEquals(true, screen.order()["restocked"])
        // The cancel sheet is kept in a val so the waits below still read this instance after
        // sheet is reassigned.
        val canceled = sheet
        assertTrue(app.runUntil { canceled.view?.rootView?.shown(text(R.string.successCancel)) != null })
        // what was paid can be refunded now
        val refund = screen.sheet<RefundBottomSheet>()
        assertEquals(app.activity.getString(R.string.refundAfterCancelHint, "30.0 JOD"), refund.binding.refundBSheetMsg.text.toString())
        assertTrue(app.runUntil { !canceled.isAdded })
        // Refunding 30 of 30 is recorded on the server as 30.0.
        refund.binding.refundBSheetAmount.setText("30")
        refund.binding.refundBSheetOk.performClick()
        assertTrue(app.runUntil { screen.order()["refunded"] == "30.0" })
        // never accepted
        assertEquals(false, screen.order()["confirmed"])
        assertFalse(app.server.requests.contains("PUT /api/v1/orders/$id/accept"))
        screen = reopen()
        // The reopened header shows the typed reason.
        assertTrue(screen.viewBinding.itemHeader.root.allViews.any { it.isShown && it is TextView && it.text.contains("Out of stock") })

        // a picked reason, no restock, nothing paid: no refund
        screen = reopen(unpaid)
        screen.editRow(R.string.row_thirdRow)
        sheet = screen.sheet<CancelOrderBottomSheet>()
        // A picked reason is sent as that reason's text; with no restock checked and nothing paid,
        // no refund sheet follows.
        sheet.binding.rbDebitCreditCard.performClick()
        sheet.binding.acceptBtn.performClick()
        assertTrue(app.runUntil { screen.order()["canceld"] == true })
        assertEquals(text(R.string.cancelOrderCause2), screen.order()["cancel_resoan"])
        assertEquals(false, screen.order()["restocked"])
        assertTrue(app.runUntil { !sheet.isAdded })
        assertTrue(screen.childFragmentManager.fragments.none { it is RefundBottomSheet && it.isAdded })
        assertFalse(app.server.requests.contains("PUT /api/v1/orders/$unpaid/accept"))

        // a paid order refunded in part: what is left, to the cent
        screen = reopen(partlyRefunded)
        screen.editRow(R.string.row_thirdRow)
        sheet = screen.sheet<CancelOrderBottomSheet>()
        sheet.binding.rbCOD.performClick()
        sheet.binding.acceptBtn.performClick()
        // Cancelling a paid order quotes only the part not yet refunded: 15.60 minus 4.20 is 11.4
        // JOD.
        assertEquals(app.activity.getString(R.string.refundAfterCancelHint, "11.4 JOD"), screen.sheet<RefundBottomSheet>().binding.refundBSheetMsg.text.toString())
    }

    @Test
    fun backFromTheDetailsReturnsToTheOrders() = AppRun().use { app ->
        this.app = app
        open { merchant, orders -> orders.addOrder(merchant, "Lina", "5.00", "store_pickup") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
    }

    @Test
    fun archiveArchivesTheOrderWithoutAcceptingIt() = AppRun().use { app ->
        this.app = app
        // The second order added is the one opened, so the first one's id is id − 1, which the
        // list check below relies on.
        var screen = open { merchant, orders -> orders.addOrder(merchant, "Omar", "7.00", "store_pickup"); orders.addOrder(merchant, "Lina", "5.00", "store_pickup") }
        val id = screen.args.portiaID
        screen.editRow(R.string.row_secondRow)
        val sheet = screen.sheet<ArchiveOrderBottomSheet>()
        // archive once the app listens, so that the server's event reaches the new orders
        assertTrue(app.runUntil { app.subscribed() })
        sheet.requireView().tap(R.string.archive)
        assertTrue(app.runUntil { screen.order()["is_archived"] == true })
        assertTrue(app.runUntil { !sheet.isAdded })
        // A bounded run after the sheet closes lets pending work finish before the order is
        // checked for not being accepted.
        app.runUntil(1) { false }
        assertEquals(false, screen.order()["confirmed"])
        assertFalse(app.server.requests.contains("PUT /api/v1/orders/$id/accept"))
        // the new orders, told by the server, no longer hold it
        app.navController.navigateUp()
        val page = { (app.currentFragment() as OrdersHostFragment).childFragmentManager.fragments.filterIsInstance<OrdersFragment>().firstOrNull { it.view != null } }
        // Only the other order, id − 1, may remain among the new orders.
        assertTrue(app.runUntil { page()?.adapter?.items?.map { it.portiaId } == listOf(id - 1) })
        app.navController.navigate(OrdersHostFragmentDirections.actionOrdersHostFragmentToOrderDetailsFragment(id))
        screen = loaded()
        // An archived order shows no edit button.
        assertEquals(View.GONE, screen.viewBinding.backButton.visibility)
    }

    @Test
    fun aRefundSendsUpToWhatIsLeftToRefund() = AppRun().use { app ->
        this.app = app
        var partlyRefunded = 0
        var screen = open { merchant, orders ->
            partlyRefunded = orders.addOrder(merchant, "Rami", "15.60", "store_pickup").apply { put("confirmed", true); put("paid", true); put("refunded", "4.20") }["portia_id"] as Int
            orders.addOrder(merchant, "Omar", "20.00", "store_pickup").apply { put("confirmed", true); put("paid", true); put("refunded", "5") }
        }
        screen.editRow(R.string.row_seventhRow)
        val sheet = screen.sheet<RefundBottomSheet>()
        assertEquals(app.activity.getString(R.string.refundHint2, "15.0 JOD"), sheet.binding.refundBSheetMsg.text.toString())
        // Text that is not a number shows an error and sends nothing.
        sheet.binding.refundBSheetAmount.setText("abc")
        sheet.binding.refundBSheetOk.performClick()
        assertTrue(app.runUntil { sheet.requireView().rootView.shown(text(R.string.refundHint2Error)) != null })
        // more than is left sends what is left
        sheet.binding.refundBSheetAmount.setText("100")
        sheet.binding.refundBSheetOk.performClick()
        // 5 already refunded plus the 15 left gives 20.0, sent in a single refund request.
        assertTrue(app.runUntil { screen.order()["refunded"] == "20.0" })
        assertEquals(1, app.server.requests.count { it.endsWith("/refund") })
        assertTrue(app.runUntil { !sheet.isAdded })
        // nothing left: the edit sheet says so and opens no refund sheet
        screen = reopen()
        screen.editRow(R.string.row_seventhRow)
        val edit = screen.sheet<EditOrderSheet>()
        // With nothing left, the edit sheet shows a message instead of opening a refund sheet.
        assertTrue(app.runUntil { edit.requireView().rootView.shown(text(R.string.refund_total_amount)) != null })
        assertTrue(screen.childFragmentManager.fragments.none { it is RefundBottomSheet && it.isAdded })
        // refunded in part: what is left, to the cent
        screen = reopen(partlyRefunded)
        screen.editRow(R.string.row_seventhRow)
        assertEquals(app.activity.getString(R.string.refundHint2, "11.4 JOD"), screen.sheet<RefundBottomSheet>().binding.refundBSheetMsg.text.toString())
    }

    @Test
    fun thePreparingPeriodIsSentWhenItIsFiveMinutesOrMore() = AppRun().use { app ->
        this.app = app
        val screen = open { merchant, orders -> orders.addOrder(merchant, "Lina", "5.00", "store_pickup") }
        screen.editRow(R.string.row_sixthRow)
        val sheet = screen.sheet<PreparingPeriodBottomSheet>()
        // The picker's listener is called directly, as a user's change would call it; four minutes
        // is under five, so a message is shown and no preparation-time request goes out.
        shadowOf(sheet.binding.picker3).onValueChangeListener.onValueChange(sheet.binding.picker3, 0, 4)
        sheet.binding.saveBtn.performClick()
        assertTrue(app.runUntil { sheet.requireView().rootView.shown(text(R.string.fice_minutes_as_minume_message)) != null })
        assertFalse(app.server.requests.any { it.endsWith("/preparation-time") })
        // 1 hour 30 minutes
        shadowOf(sheet.binding.picker2).onValueChangeListener.onValueChange(sheet.binding.picker2, 0, 1)
        // The hours picker at 1 and the minutes picker at 30 are sent as 90.0 minutes.
        shadowOf(sheet.binding.picker3).onValueChangeListener.onValueChange(sheet.binding.picker3, 4, 30)
        sheet.binding.saveBtn.performClick()
        assertTrue(app.runUntil { screen.order()["preparation_time"] == 90.0 })
        assertTrue(app.runUntil { !sheet.isAdded })
    }

    @Test
    fun theDeliveryTimeChangesFromTheEditSheet() = AppRun().use { app ->
        this.app = app
        val screen = open { merchant, orders -> orders.addOrder(merchant, "Omar", "12.00", "store_delivery").apply { put("confirmed", true) } }
        val id = screen.args.portiaID
        screen.editRow(R.string.row_fourthRow)
        val sheet = screen.sheet<ChangeTimeBottomSheet>()
        // Saving before any time is picked shows a hint instead of sending.
        sheet.requireView().findViewById<View>(R.id.refundBSheetOk)!!.performClick()
        assertTrue(app.runUntil { sheet.requireView().rootView.shown(text(R.string.changeTimeHint3)) != null })
        // Two days ahead at 18:05; the sheet shows a success message and closes, and changing the
        // time never accepts the order.
        val day = app.pickDeliveryTime(sheet, 2, 18, 5)
        assertTrue(app.runUntil { screen.order()["delivery_date"] == "${day}T18:05:00.000000000Z" })
        assertTrue(app.runUntil { sheet.view?.rootView?.shown(text(R.string.changeTimeSuccess)) != null })
        assertTrue(app.runUntil { !sheet.isAdded })
        assertFalse(app.server.requests.contains("PUT /api/v1/orders/$id/accept"))

        // this time of day on this day of a later month is not today, so it is taken
        val now = Calendar.getInstance()
        // Calendar.add clamps to the end of a shorter month, so a month ahead is taken only if its
        // day of month still equals today's.
        val later = (1..12).map { Calendar.getInstance().apply { add(Calendar.MONTH, it) } }.first { it[Calendar.DAY_OF_MONTH] == now[Calendar.DAY_OF_MONTH] }
        screen.editRow(R.string.row_fourthRow)
        val again = screen.sheet<ChangeTimeBottomSheet>()
        // The days ahead are the millisecond difference in whole days, so a 30-day month gives 30;
        // the hour and minute are the current ones.
        val laterDay = app.pickDeliveryTime(again, TimeUnit.MILLISECONDS.toDays(later.timeInMillis - now.timeInMillis).toInt(), now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        // Locale.ENGLISH keeps the digits ASCII, as in the server's timestamp.
        val time = String.format(Locale.ENGLISH, "%02d:%02d", now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        assertTrue(app.runUntil { screen.order()["delivery_date"] == "${laterDay}T$time:00.000000000Z" })
    }
}
