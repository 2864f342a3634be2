/*
 * Asks the orders service to refund an amount and reports the outcome through
 * refundCompletedState. A success or an empty response resets state, shows the refundSuccess
 * string through errorResId, and sets true two seconds later. An error sets false and passes the
 * error to handleError.
 */
package app.invoice

import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import com.elnevik.portia.R
import kotlinx.coroutines.delay

suspend fun OrderDetailsBottomSheetsViewModel.refundOrder(orderId: Int, amount: Double) {

    when (val response = ordersService.refundOrder(orderId, amount)) {
        is SuccessResponse, is EmptyResponse -> {

            resetState()
            errorResId.value =
                R.string.refundSuccess
            // The delay runs in the launching coroutine, so if viewModelScope is cancelled during
            // it, true is never set.
            delay(2000)
            refundCompletedState.value =
                true
        }
        is ErrorResponse -> {
            refundCompletedState.value =
                false
            handleError(response.error, true)
        }
    }
}
