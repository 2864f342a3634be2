/*
 * Applies an order status chosen in OrderStatusBottomSheet. It stores the enum on the fragment,
 * sets the view model's status key and status label, posts the filter data again, and reloads from
 * the first page. The sheet is dismissed only after all of this.
 */
package app.allorders

import app.ui2.OrderStatusBottomSheet
import com.elnevik.portia.R
import com.elnevik.portia.ui.orders.all.AllOrdersFragment
import com.elnevik.portia.ui.orders.models.OrderStatusEnum

public class OrderStatusListener(
    private val fragment: AllOrdersFragment,
    private val navigator: OrderStatusBottomSheet
) : OrderStatusBottomSheet.OnOrderStatusSelectedListener {
    override fun onOrderStatusSelected(orderStatus: OrderStatusEnum) {
        fragment.orderStatus = orderStatus
        var orderStatusStr = ""
        // Matches by code against four statuses. Any other code leaves the label as an empty
        // string, while getStatusKey is still sent as the filter.
        when (orderStatus.code) {
            OrderStatusEnum.ALL_ORDERS.code ->
                orderStatusStr = fragment.requireContext().getString(R.string.all_orders_text)
            OrderStatusEnum.COMPLETED_ORDERS.code ->
                orderStatusStr =
                    fragment.requireContext().getString(R.string.completed_orders_text)
            OrderStatusEnum.CANCELED_ORDERS.code ->
                orderStatusStr =
                    fragment.requireContext().getString(R.string.canceled_orders_text)
            OrderStatusEnum.ARCHIVED_ORDERS.code ->
                orderStatusStr =
                    fragment.requireContext().getString(R.string.archived_orders_text)
        }
        with(fragment.allOrdersViewModel) {
            this.orderStatus = orderStatus.getStatusKey()

            this.filterData.ordersStatusTxt = orderStatusStr

            this.mutableFilterData.value = this.filterData

            // The status key is set above before this clearing load, because the request reads
            // orderStatus when it is built.
            fragment.allOrdersViewModel.loadOrders(true)
        }
        navigator.dismiss()
    }
}
