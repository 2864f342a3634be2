package com.elnevik.portia.ui.orderdetails

import android.view.View
import app.orders.OrdersHostFragment
import app.orders2.OrdersFragment
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment
import app.databinding.FragmentOrderDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.MerchantApiServer
import stubs.OrdersApi

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {

    /** Signs in with one order set up, and opens its details from the new-orders list. */
    private fun AppRun.openDetails(setUp: (MerchantApiServer.Merchant, OrdersApi) -> Map<String, Any?>): OrderDetailsFragment {
        val merchant = server.addMerchant("sara@store.example", "secret", "Sara", "Haddad", "store.example", 7)
        val id = setUp(merchant, OrdersApi.of(server))["portia_id"] as Int
        start()
        check(runUntil { destinationName() == "loginFragment" })
        login("sara@store.example", "secret")
        check(runUntil { destinationName() == "ordersHostFragment" })
        val page = (currentFragment() as OrdersHostFragment).childFragmentManager.fragments.filterIsInstance<OrdersFragment>().first()
        val list = page.viewBinding.recyclerView
        check(runUntil { page.adapter.items.any { it.portiaId == id } })
        val position = page.adapter.items.indexOfFirst { it.portiaId == id }
        check(runUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnDetails)!!.performClick()
        check(runUntil { destinationName() == "orderDetailsFragment" })
        val screen = currentFragment() as OrderDetailsFragment
        check(runUntil { screen.viewBinding.mOrder?.vetrinaId?.isNotEmpty() == true })
        return screen
    }

    @Test
    fun theDetailsShowTheTimelineWithItsSections() = AppRun().use { app ->
        val screen = app.openDetails { merchant, orders -> orders.addOrder(merchant, "Lina", "5.00", "store_delivery") }
        val timeline = (screen.viewBinding as FragmentOrderDetailsBinding).timeline
        assertTrue(screen.viewBinding.statusLayout.isExpanded)
        assertEquals(View.VISIBLE, timeline.root.visibility)
        assertTrue(timeline.root.isShown)
        assertEquals(screen.viewBinding.mOrder, timeline.viewModel)
        assertEquals(screen, timeline.fragment)
        listOf(timeline.orderDetailsLayout, timeline.orderInfoLayout, timeline.orderActionsLayout, timeline.orderSummaryLayout)
            .forEach { assertTrue(it.root.isShown) }
    }
}
