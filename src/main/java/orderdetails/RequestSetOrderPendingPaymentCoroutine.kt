/*
 * Moves an order to pending payment through ordersApi.setOrderPendingPayment, calling setLoading
 * first, then resetState on success or handleError on failure.
 */
package orderdetails

import app.auth.ErrorResponse
import app.auth.SuccessResponse

/**
 * Set order to a pending payment status.
 */
internal suspend fun OrderDetailsViewModel.requestSetOrderPendingPaymentCoroutine(
    orderId: Int,
): kotlin.Unit {
    setLoading()
    val response = this.ordersApi.setOrderPendingPayment(orderId)
    if (response is SuccessResponse) {
        resetState()
    } else if (response is ErrorResponse) {
        handleError(response.error, true)
    }
}
