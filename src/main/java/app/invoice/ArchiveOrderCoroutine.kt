/*
 * Archives one order through ordersService and stores the outcome in archiveResultState, which the
 * archive sheet observes to close itself.
 */
package app.invoice

import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse

suspend fun OrderDetailsBottomSheetsViewModel.archiveOrderCoroutine(orderId: Int) {
    ordersService.archiveOrder(
        orderId = orderId,
    ).let { deleteResponse ->
        when (deleteResponse) {
            is SuccessResponse, is EmptyResponse -> {
                // An empty response counts as success, so in both cases the order is refreshed
                // before the flag turns true.
                refreshOrder()
                archiveResultState.value = true
            }
            is ErrorResponse -> {
                archiveResultState.value = false
                //error handling
                handleError(deleteResponse.error, showSnackbar = true)
            }
        }
    }
}
