package app.invoice

import app.auth.ErrorResponse
import app.auth.SuccessResponse

suspend fun OrderDetailsBottomSheetsViewModel.cancelOrderCoroutine(orderId: Int, restoreProduct: Boolean, productReason: String) {
     // One call sends the order id, the reason and the restore flag together.
     val response = ordersService.updateOrderAcceptance(orderId = orderId, reason = productReason, restoreProduct = restoreProduct)
        when (response) {
            is SuccessResponse -> {
                refreshOrder()
                // Both branches emit a value, true or false. The cancel sheet closes on either
                // one.
                printerActiveState.value = true
            }
            is ErrorResponse -> {
                printerActiveState.value = false
                handleError(response.error, shouldLog = true)
            }
        }

}
