/*
 * Accepts an order through ordersApi.acceptOrder, then on success resets state and prints its
 * receipt; on error it hands the failure to handleError.
 */
package orderdetails

import app.auth.ErrorResponse
import app.auth.SuccessResponse

/**
 * Accept Order Request
 */
internal suspend fun OrderDetailsViewModel.requestAcceptOrderCoroutine(
    orderId: Int,
): kotlin.Unit {
    setLoading()
    val response = this.ordersApi.acceptOrder(orderId)
    if (response is SuccessResponse) {
        resetState()
        printReceiptNow(orderId)
    } else if (response is ErrorResponse) {
        handleError(response.error, true)
    }
}
