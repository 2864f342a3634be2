/*
 * Calls ordersApi.resetHandler for an order after entering the loading state; success resets view
 * state and posts true to resetStatus, errors post false and go to handleError.
 */
package orderdetails

import app.auth.ErrorResponse
import app.auth.SuccessResponse

internal suspend fun OrderDetailsViewModel.resetHandlerCoroutine(orderId: Int) {
    setLoading()
    when (val result = ordersApi.resetHandler(orderId)) {
        is SuccessResponse -> {
            resetState()
            resetStatusData.value = true
        }
        is ErrorResponse -> {
            resetStatusData.value = false
            handleError(result.error, true)
        }
        else -> {}
    }
}
