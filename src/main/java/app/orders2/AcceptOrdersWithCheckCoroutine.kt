/*
 * Stores the order as selected, then either accepts it at once or, when the store is open and the
 * order uses store delivery, only publishes its id to acceptedOrderId observers.
 */
package app.orders2

import androidx.lifecycle.viewModelScope

import com.elnevik.portia.data.orders.models.DeliveryMethod
import com.elnevik.portia.data.orders.models.Order

import kotlinx.coroutines.launch

fun OrdersNewViewModel.acceptOrdersWithCheck(order: Order) {
    viewModelScope.launch {
        selectedOrder = order
        if (ordersRepo.isStoreOpen()) {
            if (selectedOrder?.getDeliveryMethodType() == DeliveryMethod.STORE_DELIVERY) {
                acceptedOrderIdLive.value = selectedOrder?.portiaId
                return@launch
            }
        }
        acceptOrders()
    }
}
