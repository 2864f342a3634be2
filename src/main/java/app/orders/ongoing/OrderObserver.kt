package app.orders.ongoing

import androidx.lifecycle.Observer
import app.auth.ui.OrderChangeRunnable
import com.elnevik.portia.data.orders.models.Order
import com.elnevik.portia.ui.orders.models.EnumOngoingFilter

/**
 * One observer class for the ongoing screen's streams; the variant says which stream it serves:
 * 0 the sort filter, 1 the ongoing-orders event, 2 a loaded page, 3 a refresh, 4 an order to drop,
 * 5 a live change of a listed order.
 */
class OrderObserver(private val fragment: OrdersOngoingFragment, private val variant: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val adapter = fragment.adapter
        when (variant) {
            0 -> {
                // Newest first is the non-default sort, so the filter label is marked for it.
                fragment.filterEnabled = value == EnumOngoingFilter.ORDER_BY_LATEST
                fragment.viewBinding.toolbarInclude.setChecked(fragment.filterEnabled)
                fragment.viewBinding.toolbarInclude.executePendingBindings()
            }
            1 -> {
                // The ongoing orders changed on the server: reload from the first page.
                fragment.viewBinding.swipeRefresh.isRefreshing = true
                fragment.ordersViewModel.getOngoingOrders(true, null)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                adapter.submitItems(value as List<Order>)
                fragment.isListRefreshing = false
            }
            3 -> adapter.refreshOnMain()
            4 -> adapter.handler.post(OrderChangeRunnable(adapter, value as Order?, 0))
            else -> if (value != null) adapter.handler.post(OrderChangeRunnable(adapter, value as Order, 1))
        }
    }
}
