/*
 * Marks an order delivered through ordersApi.setOrderDelivered, calling setLoading first, then
 * resetState on success or handleError on failure.
 */
package orderdetails

import app.auth.ErrorResponse
import app.auth.SuccessResponse

/**
 * Set order to be delivered
 */
internal suspend fun OrderDetailsViewModel.requestSetOrderDeliveredCoroutine(
    orderId: Int,
): kotlin.Unit {
    setLoading()
    val response = this.ordersApi.setOrderDelivered(orderId)
    if (response is SuccessResponse) {
        resetState()
    } else if (response is ErrorResponse) {
        handleError(response.error, true)
    }
}
