/*
 * Sends a new delivery time for one order and records success or failure in
 * deliveryTimeResultState, with errors also shown through handleError.
 */
package app.invoice

import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import java.text.SimpleDateFormat
import java.util.Date

suspend fun OrderDetailsBottomSheetsViewModel.changeDeliveryTimeCoroutine(orderId: Int, dateFormat: SimpleDateFormat, deliveryTime: Date) {
    // The caller's dateFormat pattern alone decides the time string that the service receives.
    ordersService.changeOrderDeliveryTime(
        orderId = orderId,
        deliveryTime = dateFormat.format(deliveryTime),
    ).let { acceptResponse ->
        when (acceptResponse) {
            is SuccessResponse, is EmptyResponse -> {
                refreshOrder()
                deliveryTimeResultState.value = true
            }
            is ErrorResponse -> {
                //error handling
                handleError(acceptResponse.error, showSnackbar = true)
                deliveryTimeResultState.value = false
            }
        }
    }
}
