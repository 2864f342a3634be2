/*
 * Declares the suspend network operations on orders and the store: status reads and toggles,
 * per-order state changes by id, paged and filtered order listings, and downloads of documents as
 * a Bitmap or raw bytes. Every result is wrapped in RepoResponse, and most also carry the server's
 * GenericResponse envelope around the payload.
 */
package app.glide

import android.graphics.Bitmap
import app.auth.RepoResponse
import com.elnevik.portia.data.orders.models.Documents
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.orders.models.OrdersResponse
import com.elnevik.portia.data.orders.models.ShipmentWaybillResponse
import com.elnevik.portia.data.orders.models.StoreStatus
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import okhttp3.ResponseBody

interface OrdersApi {
    suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>>
    /**
     * Carries both outcomes in one call, and rejectionReason is nullable, so an acceptance can
     * pass null for it.
     */
    suspend fun updateOrderAcceptance(orderId: Int, isAccepted: Boolean, rejectionReason: String?): RepoResponse<Any>
    suspend fun acceptOrder(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun archiveOrder(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun changeOrderDeliveryTime(orderId: Int, deliveryTime: String?): RepoResponse<GenericResponse<Any>>
    /**
     * Returns the raw OkHttp ResponseBody rather than a decoded envelope, so the caller reads the
     * body itself.
     */
    suspend fun createTestOrder(): RepoResponse<ResponseBody>
    suspend fun requestDriver(orderId: Int): RepoResponse<GenericResponse<Any>>
    /**
     * Every filter and the page number may be null; a null filter is sent as an empty string.
     */
    suspend fun getAllOrders(status: String?, type: String?, orderBy: String?, fromDate: String?, toDate: String?, values: String?, page: Int?): RepoResponse<GenericResponse<OrdersResponse>>
    /**
     * The url is nullable, and the result is the decoded image rather than a server envelope.
     */
    suspend fun getDocumentsBitmapFromUrl(url: String?): RepoResponse<Bitmap>
    suspend fun getNewOrders(page: Int?): RepoResponse<GenericResponse<OrdersResponse>>
    /**
     * Paged by a nullable page like getNewOrders, with an extra nullable type filter.
     */
    suspend fun getOngoingOrders(page: Int?, type: String?): RepoResponse<GenericResponse<OrdersResponse>>
    suspend fun getOrderDocuments(orderId: Int): RepoResponse<GenericResponse<Documents>>
    suspend fun getOrderShippingCart(orderId: Int): RepoResponse<GenericResponse<OrderCart>>
    /**
     * Returns the file's raw bytes, and pdfUrl is nullable.
     */
    suspend fun getPdfFromUrl(pdfUrl: String?): RepoResponse<ByteArray>
    /**
     * The payload is a list with one ShipmentWaybillResponse per entry.
     */
    suspend fun getShipmentWaybill(orderId: Int): RepoResponse<GenericResponse<List<ShipmentWaybillResponse>>>
    /**
     * These two return RepoResponse<Any> with no GenericResponse envelope, unlike the per-order
     * actions below.
     */
    suspend fun setStoreOpen(isOpen: Boolean): RepoResponse<Any>
    suspend fun setPreparingPeriod(orderId: Int, request: OrdersPreparingPeriodRequest): RepoResponse<Any>

    /**
     * refundAmount is a Double, so fractional amounts are passed as floating point.
     */
    suspend fun refundOrder(orderId: Int, refundAmount: Double): RepoResponse<GenericResponse<Any>>
    /**
     * Each of these takes only the order id and returns the generic envelope with an untyped
     * payload.
     */
    suspend fun resetHandler(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun setOrderDelivered(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun setOrderPaid(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun setOrderPendingPayment(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun setOrderReadyToShip(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun setOrderShipped(orderId: Int): RepoResponse<GenericResponse<Any>>
    suspend fun setOrderShippedThenDelivered(orderId: Int): RepoResponse<GenericResponse<Any>>
}
