/*
 * Cancels an order through ordersApi.updateOrderAcceptance, always sending the cancelOrderCause5
 * string as the cause, then reports the outcome through flagData: true after resetState on
 * success, false before handleError on error.
 */
package orderdetails

import com.elnevik.portia.R
import app.auth.ErrorResponse
import app.auth.SuccessResponse

/**
 * Cancel order with reason
 */
internal suspend fun OrderDetailsViewModel.cancelOrderCoroutine(
    orderId: Int,
    sendNotification: Boolean
): kotlin.Unit {
    setLoading()
    val cause = getContext().resources.getString(R.string.cancelOrderCause5)
    val response = this.ordersApi.updateOrderAcceptance(orderId, sendNotification, cause)
    if (response is SuccessResponse) {
        resetState()
        flagData.value = true
    } else if (response is ErrorResponse) {
        flagData.value = false
        handleError(response.error, true)
    }
}
