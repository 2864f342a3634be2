/*
 * Marks an order shipped, calling setLoading first, then resetState on success or handleError on
 * failure.
 */
package orderdetails

import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.checkout.items.TimeLineUiModel

/**
 * Set an order status when it is shipped
 */
internal suspend fun OrderDetailsViewModel.requestSetOrderShippedCoroutine(
    shippingOption: TimeLineUiModel,
    orderId: Int,
): kotlin.Unit {
    setLoading()
    // When the shipping option has shipping integration enabled, setOrderShippedThenDelivered is
    // called instead of setOrderShipped, so the choice comes from the option passed in.
    val response = if (!shippingOption.isOrderShippingIntegrationEnabled) {
        this.ordersApi.setOrderShipped(orderId)
    } else {
        this.ordersApi.setOrderShippedThenDelivered(orderId)
    }
    if (response is SuccessResponse) {
        resetState()
    } else if (response is ErrorResponse) {
        handleError(response.error, true)
    }
}
