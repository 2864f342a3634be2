/*
 * Sends a preparing period for an order. A success or an empty response resets state and sets
 * preparationSavedState to true. An error goes to handleError and leaves the flag untouched. It
 * raises loading itself, so callers need not.
 */
package app.invoice

import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest

suspend fun OrderDetailsBottomSheetsViewModel.setDefaultOrdersPreparationTime(
    orderId: Int,
    req: OrdersPreparingPeriodRequest
) {
    setLoading()
    when (val response = ordersService.setPreparingPeriod(orderId, req)) {
        is SuccessResponse, is EmptyResponse -> {
            resetState()
            preparationSavedState.value = true
            return
        }
        is ErrorResponse -> {
            handleError(response.error, true)
        }
    }
}
