/*
 * Marks an order paid via ordersApi.setOrderPaid, calling setLoading first, then resetState on
 * success or handleError on failure.
 */
package orderdetails

import app.auth.ErrorResponse
import app.auth.SuccessResponse

internal suspend fun OrderDetailsViewModel.requestSetOrderPaidCoroutine(
    orderId: Int,
): kotlin.Unit {
    setLoading()
    val response = this.ordersApi.setOrderPaid(orderId)
    if (response is SuccessResponse) {
        resetState()
    } else if (response is ErrorResponse) {
        handleError(response.error, true)
    }
}
