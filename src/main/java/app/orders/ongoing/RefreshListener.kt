package app.orders.ongoing

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh on the ongoing list: reloads from the first page with the stored sort.
 */
class RefreshListener(private val fragment: OrdersOngoingFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.isListRefreshing = true
        fragment.ordersViewModel.getOngoingOrders(true, null)
    }
}
