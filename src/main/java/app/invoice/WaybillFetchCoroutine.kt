/*
 * Fetches a shipment waybill for an order and posts the first result's shipmentLabel to
 * waybillUrlState. A null orderId throws NullPointerException at the !!, before any request.
 */
package app.invoice

import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import com.elnevik.portia.data.orders.models.ShipmentWaybillResponse

suspend fun OrderDetailsBottomSheetsViewModel.getOrderWaybill(orderId: Int?) {
    when (val response = ordersService.getShipmentWaybill(orderId!!)) {
        is SuccessResponse -> {
            resetState()
            val data = response.body.data
            // With no data, the body's message is shown only when success is false; a successful
            // but empty result posts nothing.
            if (data == null || data.isEmpty()) {
                val error = response.body
                if (!error.success) errorMessage.value = error.message
                return
            }
            // Only the first entry is used, and the cast throws ClassCastException if it is
            // another type.
            val waybillResponse = data.first() as ShipmentWaybillResponse
            waybillUrlState.value = waybillResponse.shipmentLabel
        }
        is EmptyResponse -> resetState()
        is ErrorResponse -> {
            handleError(response.error, true)
        }
    }
}
