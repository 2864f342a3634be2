package app.invoice

import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse

suspend fun OrderDetailsBottomSheetsViewModel.cancelOrderCoroutine(orderId: Int, restoreProduct: Boolean, productReason: String?) {
     // One call sends the order id, the reason and the restore flag together (the restore flag
     // travels in the isAccepted slot, which the remote source sends as restock).
     val response = ordersService.updateOrderAcceptance(orderId = orderId, isAccepted = restoreProduct, rejectionReason = productReason)
        when (response) {
            is SuccessResponse, is EmptyResponse -> {
                refreshOrder()
                // Both branches emit a value, true or false. The cancel sheet closes on either
                // one.
                cancelResultState.value = true
            }
            is ErrorResponse -> {
                cancelResultState.value = false
                handleError(response.error, showSnackbar = true)
            }
        }

}
