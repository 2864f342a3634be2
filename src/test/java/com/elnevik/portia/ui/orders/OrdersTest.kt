/*
 * Drives the signed-in app under Robolectric through its orders screens: the host's new and
 * ongoing tabs, the all-orders screen and its filter sheets, the drawer, the store switch, and
 * accepting and printing orders. Each test seeds the server's merchant and orders with signIn or
 * signInWith. It then acts on real views and waits with runUntil until the adapters, the server's
 * recorded requests or its stored order maps show the result. Rows are checked by comparing the
 * adapters' portiaId lists with the ids returned when the orders were added, so the seeding order
 * fixes the expected pages.
 */
package com.elnevik.portia.ui.orders

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.auth.ui.BaseAdapter
import app.glide.OrdersDataSource
import app.invoice.ChangeTimeBottomSheet
import app.merchant.MerchantService
import app.orders.OrdersHostFragment
import app.orders.ongoing.OngoingFilterBottomSheet
import app.orders.ongoing.OrdersOngoingFragment
import app.orders2.OrdersFragment
import app.ui2.ConfirmationDialog
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order
import com.elnevik.portia.ui.AppRun
import com.elnevik.portia.ui.orders.all.AllOrdersFragment
import com.google.android.material.tabs.TabLayout
import com.sunmi.peripheral.printer.StandInPrinterService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.MerchantApiServer
import stubs.OrdersApi

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Returns the first view of type T in the subtree, in the order allViews walks it, or null
     * when there is none.
     */
    private inline fun <reified T : View> View.find(): T? = allViews.filterIsInstance<T>().firstOrNull()

    /** Signs in with the merchant's orders and status set up first. */
    private fun AppRun.signInWith(setUp: (MerchantApiServer.Merchant, OrdersApi) -> Unit): MerchantApiServer.Merchant =
        signIn { setUp(it, OrdersApi.of(server)) }

    /**
     * Reduces the rows to their portiaId values in display order, so comparing lists checks both
     * which orders show and how they are ordered.
     */
    private fun ids(adapter: BaseAdapter<Order, *>) = adapter.items.map { it.portiaId }

    /** Scrolls the list to its last row, as a merchant does to reach the next page. */
    private fun AppRun.scrollToEnd(list: RecyclerView) {
        // Reaching the last row is what makes the screen ask for its next page; the condition
        // never holds, so runUntil(1) only lets the app run for its bound.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        runUntil(1) { false }
    }

    /** Taps the view [id] in the list's row at [position]. */
    private fun AppRun.tap(list: RecyclerView, position: Int, id: Int) {
        list.scrollToPosition(position)
        // Scrolling alone does not bind the row until the app runs, so this waits for the holder;
        // check fails the test if it never appears.
        check(runUntil { list.findViewHolderForAdapterPosition(position) != null })
        // Clicks the view inside that row's item view as a tap would.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
    }

    /** Pulls the list down to refresh it (the gesture ends in the layout's refresh listener). */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Calling setRefreshing does not call the listener, so the private mListener field is read
        // by reflection and its onRefresh is called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Matches only on exact equality of the TextView's text, returning the first match in allViews
     * order.
     */
    private fun View.withText(text: String): View? = allViews.firstOrNull { it is TextView && it.text.toString() == text }

    /**
     * Casts the current fragment, so this throws when another screen is showing.
     */
    private fun AppRun.host() = currentFragment() as OrdersHostFragment
    /**
     * The host's child fragments hold both the ViewPager2 pages and the bottom sheets the host
     * shows.
     */
    private inline fun <reified T> AppRun.page(): T? = host().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun theDrawerOpensOnTheOrdersAndVisitsTheStoreAndCreatesTestOrders() = AppRun().use { app ->
        val merchant = app.signIn()
        // Gives the test the server's stored orders, keyed by merchant, to read and change
        // directly.
        val orders = OrdersApi.of(app.server)
        // the second tab page is created after the host, as it clears the toolbar
        app.host().requireView().find<ViewPager2>()!!.currentItem = 1
        assertTrue(app.runUntil { app.page<OrdersOngoingFragment>() != null })
        // the toolbar's drawer button starts opening the drawer (Robolectric draws no frames to finish it)
        val drawer = app.activity.viewBinding.drawerLayout
        // Records every drawer state change so the test can see that the click started the drawer
        // moving.
        val states = mutableListOf<Int>()
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { states += newState }
        })
        app.host().requireView().find<Toolbar>()!!.find<ImageButton>()!!.performClick()
        // Exactly one change, to settling, is expected from the click.
        assertEquals(listOf(DrawerLayout.STATE_SETTLING), states)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))

        // the store's address comes with its status
        assertTrue(app.runUntil { runBlocking { GlobalContext.get().get<OrdersDataSource>().getOrderFilter() } == "https://store.example" })
        // peekNextStartedActivity reads the started intent without consuming it; the let and ==
        // true turn "no intent yet" into false so runUntil keeps waiting.
        app.activity.viewBinding.visitStoreButton.performClick()
        assertTrue(app.runUntil {
            shadowOf(app.activity).peekNextStartedActivity()?.let { it.action == Intent.ACTION_VIEW && it.data == Uri.parse("https://store.example") } == true
        })

        // The first test order succeeds while no limit applies, and the server stores it with
        // is_dummy set.
        app.openDrawerItem(R.id.createTestOrder)
        assertTrue(app.runUntil { app.shows(app.activity.getString(R.string.test_order_created_successfully_msg)) })
        assertEquals(true, orders.orders[merchant]!!.single()["is_dummy"])
        // With one test order already created, a limit of 1 makes the second request refused, so
        // the count stays at 1.
        orders.testOrderLimit = 1
        app.openDrawerItem(R.id.createTestOrder)
        assertTrue(app.runUntil { app.shows(app.activity.getString(R.string.max_soft_limit_msg)) })
        assertEquals(1, orders.orders[merchant]!!.size)
    }

    @Test
    fun newOrdersShowTheirCountPageOnRefreshAndAccept() = AppRun().use { app ->
        var ids = listOf<Int>()
        // Seeds 25 pickup orders; ids keeps their portia_id values in creation order, which is the
        // order the new-orders list shows.
        val merchant = app.signInWith { merchant, orders ->
            ids = (1..25).map { orders.addOrder(merchant, "Customer $it", "$it.00", "store_pickup")["portia_id"] as Int }
        }
        val orders = OrdersApi.of(app.server)
        val tabs = app.host().requireView().find<TabLayout>()!!
        // The first tab's badge counts all 25 new orders, not just the 10 loaded rows.
        assertTrue(app.runUntil { tabs.getTabAt(0)!!.badge?.number == 25 })
        val page = app.page<OrdersFragment>()!!
        val list = page.viewBinding.recyclerView
        // The first page holds 10 rows, ids[0] through ids[9].
        assertTrue(app.runUntil { ids(page.adapter) == ids.take(10) })

        // accept the first row once the app listens; the list, told by the server, reloads without it, and the next page follows
        assertTrue(app.runUntil { app.subscribed() })
        // Accepts the order in row 0.
        app.tap(list, 0, R.id.btnAccept)
        // The accepted order drops out and the first page is reloaded to 10 rows: ids[1] through
        // ids[10].
        assertTrue(app.runUntil { ids(page.adapter) == ids.subList(1, 11) })
        assertEquals(true, orders.order(merchant, ids[0])!!["confirmed"])
        // The status's new-order count falls from 25 to 24 after one accept.
        assertEquals(24, merchant.status["new-order"])
        app.scrollToEnd(list)
        // The second page appends 10 more, giving ids[1] through ids[20].
        assertTrue(app.runUntil { ids(page.adapter) == ids.subList(1, 21) })

        // another device accepts the second order: a pull to refresh reloads from the first page, and a second
        // pull before the first answers leaves each order once when both have answered
        orders.order(merchant, ids[1])!!["confirmed"] = true
        // Observing LiveData delivers its current value at once, so starting at -1 makes answers
        // reach 2 only after both refreshes have delivered.
        var answers = -1 // the current list comes first
        page.viewModel.orders.observe(page.viewLifecycleOwner) { answers++ }
        pullToRefresh(page.viewBinding.swipeRefresh)
        // This second pull fires before the first has answered.
        pullToRefresh(page.viewBinding.swipeRefresh)
        assertTrue(app.runUntil { answers == 2 })
        // With ids[0] and ids[1] confirmed, the reload starts again from page one at ids[2], and
        // no order shows twice.
        assertEquals(ids.subList(2, 12), ids(page.adapter))
    }

    @Test
    fun anOrderToDeliverAsksItsDeliveryTimeBeforeItIsAcceptedAndItsReceiptPrintsWhenAutoPrintIsOn() = AppRun().use { app ->
        var pickup = 0
        var delivery = 0
        // The status flag should_get_delivery_time set to 1 is what makes the app ask for a time
        // before accepting the delivery order.
        val merchant = app.signInWith { merchant, orders ->
            merchant.status["should_get_delivery_time"] = 1
            pickup = orders.addOrder(merchant, "Lina", "5.00", "store_pickup")["portia_id"] as Int
            delivery = orders.addOrder(merchant, "Omar", "12.00", "store_delivery")["portia_id"] as Int
        }
        val orders = OrdersApi.of(app.server)
        // The count is taken as a baseline so later checks see only prints from this test.
        val printer = StandInPrinterService.getInstance()
        val printed = printer.printed.size
        val page = app.page<OrdersFragment>()!!
        val list = page.viewBinding.recyclerView
        assertTrue(app.runUntil { ids(page.adapter) == listOf(pickup, delivery) })

        // auto-print off: a pickup order is accepted at once, and nothing prints
        app.tap(list, 0, R.id.btnAccept)
        assertTrue(app.runUntil { orders.order(merchant, pickup)!!["confirmed"] == true })
        assertTrue(app.runUntil { ids(page.adapter) == listOf(delivery) })
        // Gives a late print time to show up before the count is checked.
        app.runUntil(1) { false }
        assertEquals(printed, printer.printed.size)

        // auto-print on (order settings): an order to deliver first asks its delivery time
        runBlocking { GlobalContext.get().get<MerchantService>().updateNotificationSettings(true) }
        // Row 0 now holds the delivery order, since the pickup order has left the list.
        app.tap(list, 0, R.id.btnAccept)
        // Looked up on each call because the sheet appears only after the tap.
        val sheet = { app.host().childFragmentManager.fragments.filterIsInstance<ChangeTimeBottomSheet>().firstOrNull() }
        assertTrue(app.runUntil { sheet()?.view != null })
        // The order stays unconfirmed while the time sheet is open.
        assertEquals(false, orders.order(merchant, delivery)!!["confirmed"])
        // Picks 14:30 and returns the day string the expected timestamp is built from.
        val day = app.pickDeliveryTime(sheet()!!, 1, 14, 30)

        assertTrue(app.runUntil { orders.order(merchant, delivery)!!["confirmed"] == true })
        // For example, day "2024-05-02" gives "2024-05-02T14:30:00.000000000Z", so the chosen time
        // reaches the server as 14:30 UTC.
        assertEquals("${day}T14:30:00.000000000Z", orders.order(merchant, delivery)!!["delivery_date"])
        // The delivered-time POST must be recorded before the accept PUT.
        assertTrue(app.server.requests.indexOf("POST /api/v1/orders/$delivery/delivered-time") <
            app.server.requests.indexOf("PUT /api/v1/orders/$delivery/accept"))
        // then the receipt: its invoices, its image without a token, the printer
        assertTrue(app.runUntil { printer.printed.size == printed + 1 })
        // The printed image is 384 pixels wide.
        assertEquals(384, printer.printed.last().width)
        assertTrue(app.server.requests.contains("GET /api/v1/orders/$delivery/invoices"))
        // tokensSent runs parallel to requests, so a null at the receipt image's index means that
        // request carried no token.
        assertEquals(null, app.server.tokensSent[app.server.requests.indexOf("GET /api/files/receipt-$delivery.png")])
    }

    @Test
    fun theStoreSwitchClosesTheStoreAfterAskingAndOpensIt() {
        AppRun().use { app ->
            val merchant = app.signIn()
            assertTrue(app.runUntil { app.page<OrdersFragment>() != null })
            val switch = app.page<OrdersFragment>()!!.viewBinding.toolbar.statusSwitch
            // Waits until the switch shows the open store, accepts clicks and has no tag set.
            assertTrue(app.runUntil { switch.isChecked && switch.isEnabled && switch.tag == null })
            // The confirmation dialog lives in the activity's fragment manager, not the host's.
            val dialog = { app.activity.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog<*>>().firstOrNull() }
            // closing asks first; cancelling keeps the store open
            switch.performClick()
            assertTrue(app.runUntil { dialog()?.view != null })
            dialog()!!.requireView().findViewById<View>(R.id.cancel)!!.performClick()
            // Cancelling closes the dialog, leaves the switch checked and sends nothing, so
            // available stays true.
            assertTrue(app.runUntil { dialog() == null && switch.isChecked })
            assertEquals(true, merchant.status["available"])
            switch.performClick()
            assertTrue(app.runUntil { dialog()?.view != null })
            dialog()!!.requireView().findViewById<View>(R.id.accept)!!.performClick()
            // Accepting sends the close, and the server's available flag becomes false.
            assertTrue(app.runUntil { merchant.status["available"] == false })
            assertFalse(switch.isChecked)
            // opening asks nothing
            switch.performClick()
            // Reopening sends at once without a dialog.
            assertTrue(app.runUntil { merchant.status["available"] == true })
        }
    }

    @Test
    fun theStoreSwitchIsDisabledWithoutTheReceivePermission() {
        AppRun().use { app ->
            app.signInWith { merchant, _ -> merchant.permissions["receive"] = false }
            assertTrue(app.runUntil { app.page<OrdersFragment>() != null })
            val switch = app.page<OrdersFragment>()!!.viewBinding.toolbar.statusSwitch
            // Waiting for the status request as well ensures the switch is judged after the status
            // arrived, not merely before loading.
            assertTrue(app.runUntil { app.server.requests.contains("GET /api/v1/status") && !switch.isEnabled })
        }
    }

    @Test
    fun theOngoingTabListsAcceptedOrdersPageByPageAndSortsThem() = AppRun().use { app ->
        var ids = listOf<Int>()
        // Seeds 15 confirmed orders whose fullfilment cycles by i % 3 (i = 1 gives "100", i = 3
        // gives "000"), plus one with "111" and one unconfirmed; only the 15 are expected in the
        // ongoing list.
        app.signInWith { merchant, orders ->
            ids = (1..15).map { i ->
                orders.addOrder(merchant, "Customer $i", "$i.00", "store_pickup")
                    .apply { put("confirmed", true); put("fullfilment", listOf("000", "100", "110")[i % 3]) }["portia_id"] as Int
            }
            orders.addOrder(merchant, "Delivered", "1.00", "store_pickup").apply { put("confirmed", true); put("fullfilment", "111") }
            orders.addOrder(merchant, "Still new", "1.00", "store_pickup")
        }
        app.host().requireView().find<TabLayout>()!!.getTabAt(1)!!.select()
        assertTrue(app.runUntil { app.page<OrdersOngoingFragment>()?.view != null })
        val page = app.page<OrdersOngoingFragment>()!!
        // The first page holds 10 rows; after scrolling all 15 show, so the "111" order and the
        // unconfirmed one never appear.
        assertTrue(app.runUntil { ids(page.adapter) == ids.take(10) })
        app.scrollToEnd(page.viewBinding.recyclerView)
        assertTrue(app.runUntil { ids(page.adapter) == ids })

        // the sort sheet: newest first reloads from the first page
        page.viewBinding.toolbarInclude.root.performClick()
        // Looked up on each call because the sort sheet appears only after the toolbar click.
        val sheet = { app.host().childFragmentManager.fragments.filterIsInstance<OngoingFilterBottomSheet>().firstOrNull() }
        assertTrue(app.runUntil { sheet()?.view != null })
        // Choosing newest first reloads from page one, showing ids[14] down to ids[5].
        sheet()!!.requireView().findViewById<View>(R.id.secondOptionText)!!.performClick()
        assertTrue(app.runUntil { ids(page.adapter) == ids.reversed().take(10) })
        // The latest ongoing request carries order=latest at its end.
        assertTrue(app.server.requests.last { it.contains("v1/orders/ongoing") }.endsWith("order=latest"))
        assertTrue(page.filterEnabled)
    }

    @Test
    fun allOrdersFilterByStatusDateAndSearchClearPageAndOpenTheDetails() = AppRun().use { app ->
        var completedToday = listOf<Int>()
        app.signInWith { merchant, orders ->
            fun add(name: String, change: (MutableMap<String, Any?>) -> Unit) =
                orders.addOrder(merchant, name, "3.00", "store_pickup").apply { put("confirmed", true); change(this) }["portia_id"] as Int
            (1..2).forEach { i -> add("Hala $i") { it["fullfilment"] = "111"; it["created_at"] = (it["created_at"] as String).replaceRange(0, 10, "2020-01-15") } }
            completedToday = (1..8).map { i -> add("Customer $i") { it["fullfilment"] = "111" } }
            add("Hala canceled") { it["canceld"] = true }
            add("Mona") { it["is_archived"] = true }
            (1..2).forEach { add("Sami") { it["confirmed"] = false } }
        }
        app.openDrawerItem(R.id.allOrdersFragment)
        assertTrue(app.runUntil { app.destinationName() == "allOrdersFragment" })
        val screen = app.currentFragment() as AllOrdersFragment
        val binding = screen.viewBinding
        // The newest fragment in the activity's fragment manager, taken only once its view exists.
        val sheets = { app.activity.supportFragmentManager.fragments.lastOrNull()?.takeIf { it.view != null }?.requireView() }
        assertTrue(app.runUntil { screen.ordersAdapter.items.size == 10 })
        // The filter bar stays hidden while no filter is set.
        assertEquals(View.GONE, binding.container.visibility)
        // a row shows its shipping state's label, not its code
        assertTrue(app.runUntil(3) { app.shows(app.activity.getString(R.string.orders_shipping_state_initial)) })

        binding.secondaryButton.performClick()
        // Waits for the status sheet, identified by its completed-orders view.
        assertTrue(app.runUntil { sheets()?.allViews?.any { it.id == R.id.completedOrdersView } == true })
        sheets()!!.withText(app.activity.getString(R.string.completed_orders))!!.performClick()
        // The expected set relies on addOrder giving consecutive ids, so the two old completed
        // orders are the two ids just before completedToday[0].
        assertTrue(app.runUntil { ids(screen.ordersAdapter).toSet() == completedToday.toSet() + (completedToday[0] - 2) + (completedToday[0] - 1) })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(binding.statusText, binding.emptyText, binding.errorText).map { it.visibility })
        assertEquals(app.activity.getString(R.string.completed_orders_text), binding.secondaryButton.text.toString())

        // Opens the date sheet; today narrows the list to the eight orders completed today, newest
        // first.
        binding.retryButton.performClick()
        assertTrue(app.runUntil { sheets()?.findViewById<View>(R.id.todayBtn) != null })
        sheets()!!.findViewById<View>(R.id.todayBtn)!!.performClick()
        assertTrue(app.runUntil { ids(screen.ordersAdapter) == completedToday.reversed() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(binding.statusText, binding.emptyText, binding.errorText).map { it.visibility })

        binding.actionButton.performClick()
        assertTrue(app.runUntil { sheets()?.findViewById<View>(R.id.agreeBtn) != null })
        // Chooses searching by customer name; the lower-case query must still find "Customer 1".
        sheets()!!.withText(app.activity.getString(R.string.search_customer_name))!!.performClick()
        sheets()!!.find<EditText>()!!.setText("customer 1")
        sheets()!!.findViewById<View>(R.id.agreeBtn)!!.performClick()
        // "Customer 1" is the first order in completedToday, and only it matches.
        assertTrue(app.runUntil { ids(screen.ordersAdapter) == listOf(completedToday[0]) })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(binding.statusText, binding.emptyText, binding.errorText).map { it.visibility })
        // The error text shows the search message formatted with the query.
        assertEquals(app.activity.getString(R.string.search_result_about_text, "customer 1"), binding.errorText.text.toString())

        // clearing drops every filter; the second page follows the first
        binding.loadingText.performClick()
        // Clearing returns the unfiltered first page of 10 and hides the filter bar.
        assertTrue(app.runUntil { screen.ordersAdapter.items.size == 10 && binding.container.visibility == View.GONE })
        app.scrollToEnd(binding.recyclerView)
        // The second page brings the four left of the 14 orders.
        assertTrue(app.runUntil { screen.ordersAdapter.items.size == 14 })
        assertTrue(app.server.requests.last { it.startsWith("GET /api/v1/orders?") }.contains("page=2"))

        val first = screen.ordersAdapter.items[0].portiaId
        // The details screen must receive that row's portiaId as its portiaID argument.
        app.tap(binding.recyclerView, 0, R.id.btnViewOrder)
        assertTrue(app.runUntil { app.destinationName() == "orderDetailsFragment" })
        assertEquals(first, app.navController.currentBackStackEntry!!.arguments!!.getInt("portiaID"))
    }

    @Test
    fun allOrdersADayPickedAfterAPresetShowsThatDayOnly() = AppRun().use { app ->
        var thatDay = 0
        app.signInWith { merchant, orders ->
            orders.addOrder(merchant, "Sami", "3.00", "store_pickup")
            // Only this order is moved to 2020-01-15; thatDay - 1 is the current one, given
            // consecutive ids.
            thatDay = orders.addOrder(merchant, "Hala", "3.00", "store_pickup")
                .apply { put("created_at", (get("created_at") as String).replaceRange(0, 10, "2020-01-15")) }["portia_id"] as Int
        }
        app.openDrawerItem(R.id.allOrdersFragment)
        assertTrue(app.runUntil { app.destinationName() == "allOrdersFragment" })
        val screen = app.currentFragment() as AllOrdersFragment
        // The date sheet, found as the newest fragment whose view holds the continue button.
        val sheet = { app.activity.supportFragmentManager.fragments.lastOrNull()?.view?.takeIf { it.findViewById<View>(R.id.continueBtn) != null } }
        // a filter picked while a refresh loads replaces it
        assertTrue(app.runUntil { screen.ordersAdapter.items.size == 2 })
        screen.viewBinding.retryButton.performClick()
        assertTrue(app.runUntil { sheet() != null })
        // The refresh starts while the sheet is still open.
        pullToRefresh(screen.viewBinding.swipeRefresh)
        sheet()!!.findViewById<View>(R.id.thisMonthBtn)!!.performClick()
        // This month shows only the current order, so the refresh started before did not overwrite
        // the filtered list.
        assertTrue(app.runUntil { sheet() == null && ids(screen.ordersAdapter) == listOf(thatDay - 1) })
        screen.viewBinding.retryButton.performClick()
        assertTrue(app.runUntil { sheet() != null })
        sheet()!!.findViewById<View>(R.id.specificDayTxt)!!.performClick()
        // The picker's month is zero-based, so 0 means January 15, 2020.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2020, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the picked date reach the sheet before continuing.
        app.runUntil(1) { false }
        sheet()!!.findViewById<View>(R.id.continueBtn)!!.performClick()
        // Only the order moved to that day remains.
        assertTrue(app.runUntil { ids(screen.ordersAdapter) == listOf(thatDay) })
    }
}
