/*
 * Holds state for one order's details screen: LiveData for a pending value, one-shot events,
 * messages, a flag and reset status, plus the current cart. cartUpdates maps each live update from
 * the orders source onto the order held in orderCartLiveData, mutating it in place and emitting a
 * fresh timeline model. printReceiptNow fetches the order's documents, downloads the receipt image
 * as a bitmap and sends it to the printer. The internal mutable holders are written from outside
 * the class, such as by the reset extension function.
 */
package orderdetails

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.auth.SuccessResponse
import app.auth.ui.ContextProvider
import app.cart.ui.CartViewModel
import app.checkout.items.TimeLineUiModel
import app.livedata.EventLiveData
import app.glide.OrdersDataSource
import com.elnevik.portia.data.orders.models.Documents
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.remote.GenericResponse
import printer.sunmi.PrinterDriver

class OrderDetailsViewModel(
    internal val ordersApi: OrdersDataSource,
    private val appPrinter: PrinterDriver,
    private val viewContext: ContextProvider,
) : CartViewModel(ordersRepo = ordersApi, ctx = viewContext) {

    internal val pendingIntData = MutableLiveData<Int>()
    val pendingInt: LiveData<Int> = pendingIntData

    val intEvents = EventLiveData<Int>()

    internal val messageEvents = EventLiveData<String>()
    val messages: LiveData<String> = messageEvents

    internal val flagData = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = flagData

    internal val resetStatusData = MutableLiveData<Boolean>()
    val resetStatus: LiveData<Boolean> = resetStatusData

    private val cartData = MutableLiveData<OrderCart>()
    val cart: LiveData<OrderCart> = cartData

    /**
     * Built with map, so the lambda runs only while this LiveData has an active observer; an
     * update for a different portiaId, or one arriving before any order is loaded, emits null.
     */
    val cartUpdates: LiveData<TimeLineUiModel?> =
        ordersApi.orderLiveUpdate.map {
            if (orderCartLiveData.value != null &&
                orderCartLiveData.value!!.first.portiaId == it.portiaId
            ) {
                // An update that hides the order copies the stored order into cart before the
                // remaining fields are applied.
                if (it.visible == false) {
                    orderCartLiveData.value?.first?.let { order ->
                        cartData.value = order
                    }
                }
                // Apply only the fields present in the live update
                orderCartLiveData.value?.run {
                    first.run {
                        it.confirmed?.let { value -> confirmed = value }
                        it.canceled?.let { value -> canceled = value }
                        it.authorized?.let { value -> authorized = value }
                        it.paid?.let { value -> paid = value }
                        it.visible?.let { value -> visible = value }
                        it.fullfilment?.let { value -> fullfilment = value }
                        it.authorizedDate?.let { value -> authorizedDate = value }
                        it.paidDate?.let { value -> paidDate = value }
                        it.deliveryDate?.let { value -> deliveryDate = value }
                        it.shipmentDate?.let { value -> shipmentDate = value }
                        it.refunded?.let { value -> refunded = value }
                        it.cancelReason?.let { value -> cancelReason = value }
                        // Unlike the surrounding fields, these three are copied even when null, so
                        // an update that omits them clears them on the stored order.
                        deliveryHandler = it.deliveryHandler
                        deliveryHandlerId = it.deliveryHandlerId
                        shipmentWaybill = it.shipmentWaybill
                        it.driverInfo?.let { value -> driverInfo = value }
                    }
                }
                // Rebuilds the timeline from the order after the update has been applied.
                TimeLineUiModel.Factory().create(orderCartLiveData.value!!.first, getContext())
            } else {
                null
            }
        }

    internal suspend fun printReceiptNow(order_id: Int) {

        // Printing is skipped silently when the printer is not connected or fails its check.
        if (!appPrinter.isConnected()) {
            return
        }

        if (!appPrinter.checkPrinter()) {

            return
        }
        val result = ordersApi.getOrderDocuments(order_id)

        if (result is SuccessResponse) {
            // A missing receipt or image yields an empty URL, but a null data throws.
            val fileUrl =
                (result.body as GenericResponse<Documents>).data!!.receipt?.image.orEmpty()
            val bitmap = ordersApi.getDocumentsBitmapFromUrl(fileUrl)
            // A non-success response at either step ends without printing or reporting anything.
            if (bitmap is SuccessResponse) {
            appPrinter.printBitmap(bitmap = bitmap.body as Bitmap)
            }
        }
    }
}
