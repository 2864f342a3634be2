package orderdetails

import app.auth.ErrorResponse
import app.auth.SuccessResponse

/**
 * Set an order status when it is ready to be shipped
 */
internal suspend fun OrderDetailsViewModel.requestSetOrderReadyToShipCoroutine(
    orderId: Int,
): kotlin.Unit {
    setLoading()
    // Only SuccessResponse and ErrorResponse are handled; anything else does nothing.
    val response = this.ordersApi.setOrderReadyToShip(orderId)
    if (response is SuccessResponse) {
        resetState()
    } else if (response is ErrorResponse) {
        handleError(response.error, true)
    }
}
