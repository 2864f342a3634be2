/*
 * Stores the order id in pendingIntData when the store is open and the cart uses store delivery;
 * otherwise it accepts the order at once.
 */
package orderdetails

import androidx.lifecycle.viewModelScope
import com.elnevik.portia.data.orders.models.DeliveryMethod
import kotlinx.coroutines.launch

/**
 * Accept Order Request with check
 */
internal suspend fun OrderDetailsViewModel.requestAcceptOrderWithCheckCoroutine(
    orderId: Int,
): kotlin.Unit {
    val cart = orderCartLiveData.value?.first
    val isOpen = ordersApi.isStoreOpen()
    if (isOpen && cart?.deliveryMethodType == DeliveryMethod.STORE_DELIVERY) {
        pendingIntData.value = orderId
    } else viewModelScope.launch {
        requestAcceptOrderCoroutine(orderId)
    }
}
