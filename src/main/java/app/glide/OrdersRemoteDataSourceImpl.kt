/*
 * Adapts order-related HTTP endpoints to the OrdersApi interface so that callers get a
 * RepoResponse rather than a thrown exception. Every method wraps its work in a try block and
 * turns any caught Exception into ErrorResponse. Most methods forward their arguments to one
 * ApiEndpoints call and let RepoResponse.fromResponse convert the HTTP response. The two download
 * methods read the response body themselves, producing a Bitmap or a ByteArray. The only state is
 * the endpoints reference, and no method depends on another having been called first.
 */
package app.glide

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.auth.ErrorResponse
import app.auth.RepoResponse
import app.auth.SuccessResponse
import com.elnevik.portia.data.orders.models.Documents
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.orders.models.OrdersResponse
import com.elnevik.portia.data.orders.models.ShipmentWaybillResponse
import com.elnevik.portia.data.orders.models.StoreStatus
import com.elnevik.portia.data.remote.ApiEndpoints
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import java.io.ByteArrayOutputStream
import okhttp3.ResponseBody

/**
 * Holds no mutable state between calls; each method makes exactly one endpoint call.
 */
class OrdersRemoteDataSourceImpl(
    private val endpoints: ApiEndpoints
) : OrdersApi {

    override suspend fun updateOrderAcceptance(
        orderId: Int, accept: Boolean, reason: String?
    ): RepoResponse<Any> {
        // The try/catch pattern used throughout means a network failure or an exception from the
        // conversion comes back as ErrorResponse(e), so callers branch on the result type instead
        // of catching.
        return try {
            // The literal "put" is sent with every cancel call. A null reason is sent as an empty
            // string.
            val response = endpoints.cancelOrder(orderId, accept, "put", reason ?: "")
            // Deciding between success and error for the HTTP response is left entirely to
            // RepoResponse.fromResponse.
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun acceptOrder(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.acceptOrder(orderId)
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun archiveOrder(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.archiveOrder(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    /**
     * Unlike getAllOrders and getOngoingOrders, a null period is passed through as null rather
     * than replaced with an empty string.
     */
    override suspend fun changeOrderDeliveryTime(orderId: Int, period: String?): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.changeOrderDeliveryTime(orderId,period)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    override suspend fun createTestOrder(): RepoResponse<ResponseBody> {
        return try {
            val response = endpoints.createTestOrder()
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun requestDriver(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.pickDriver(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    override suspend fun getAllOrders(
        filter: String?,
        eventType: String?,
        filterSlug: String?,
        searchQuery: String?,
        period: String?,
        submissionPeriod: String?,
        page: Int?
    ): RepoResponse<GenericResponse<OrdersResponse>> {
        return try {
            // The endpoint takes its arguments in a different order from this method's parameters:
            // period, submissionPeriod, searchQuery, filter, eventType, filterSlug, then page.
            // Each nullable string becomes "" and page stays nullable. For example, a call with
            // only searchQuery = "abc" and page = 2 sends "", "", "abc", "", "", "", 2.
            val response = endpoints.getAllOrders(
                period ?: "",
                submissionPeriod ?: "",
                searchQuery ?: "",
                filter ?: "",
                eventType ?: "",
                filterSlug ?: "",
                page
            )
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getDocumentsBitmapFromUrl(path: String?): RepoResponse<Bitmap> {
        return try {
            // A null path makes the !! operator throw NullPointerException, which the catch below
            // turns into ErrorResponse.
            val response = endpoints.getDocumentsBitmapFromUrl(path!!)
                // This return exits the whole function from inside the try. The elvis applies to
                // the entire chain, so it yields ErrorResponse(Exception()) with no message in two
                // cases: a null body, or decodeStream returning null because the bytes are not a
                // decodable image.
                return response.body()?.byteStream()?.let {
                    val bitmap = BitmapFactory.decodeStream(it)
                    bitmap?.let { decoded -> SuccessResponse(decoded) }
                } ?: ErrorResponse(Exception())
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getNewOrders(page: Int?): RepoResponse<GenericResponse<OrdersResponse>> {
        return try {
            val response = endpoints.getNewOrders(page)
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getOngoingOrders(
        page: Int?,
        search: String?
    ): RepoResponse<GenericResponse<OrdersResponse>> {
        return try {
            // A null search is sent as "", while page is passed through as it is, possibly null.
            val response = endpoints.getOngoingOrders(page, search ?: "")
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getOrderDocuments(orderId: Int): RepoResponse<GenericResponse<Documents>> {
        return try {
            val response = endpoints.getOrderDocuments(orderId)
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getOrderShippingCart(orderId: Int): RepoResponse<GenericResponse<OrderCart>> {
        return try {
            val response = endpoints.getOrderShippingCart(orderId)
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getPdfFromUrl(path: String?): RepoResponse<ByteArray> {
        return try {
            // As in getDocumentsBitmapFromUrl, a null path throws here and ends in the catch block
            // below.
            val response = endpoints.getPdfFromUrl(path!!)
                return response.body()?.byteStream()?.let {
                    // Convert input stream to byte array
                    val buffer = ByteArrayOutputStream()
                    // The body is copied in 2048-byte chunks until read returns -1. For example, a
                    // 5000-byte body is read as 2048, 2048 and 904 bytes before -1, leaving 5000
                    // bytes in the buffer.
                    val chunk = ByteArray(2048)
                    var length: Int
                    // Inside also, the name it refers to the count returned by read, not the outer
                    // stream. That count is stored in length before being compared with -1.
                    while (it.read(chunk, 0, 2048).also { length = it } != -1) {
                        buffer.write(chunk, 0, length)
                    }
                    val byteArray = buffer.toByteArray()
                    // A body that is present but empty produces a SuccessResponse holding an empty
                    // array. Only a null body reaches the ErrorResponse below.
                    SuccessResponse(byteArray)
                } ?: ErrorResponse(Exception())
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getShipmentWaybill(orderId: Int): RepoResponse<GenericResponse<List<ShipmentWaybillResponse>>> {
        return try {
            val response = endpoints.getShipmentWaybill(orderId)
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return try {
            val response = endpoints.storeStatus()
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun setStoreOpen(isOpen: Boolean): RepoResponse<Any> {
        return try {
            // The open flag is sent as the string "1" or "0" rather than as a Boolean.
            val response = endpoints.enableOrders("put", if (isOpen) "1" else "0")
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun setPreparingPeriod(
        orderId: Int, preparingPeriodRequest: OrdersPreparingPeriodRequest
    ): RepoResponse<Any> {
        return try {
            // This forwards to the per-order preparing-period endpoint.
            val response = endpoints.setOrderPreparingPeriodTimeById(orderId, preparingPeriodRequest)
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }

    override suspend fun refundOrder(orderId: Int,amount:Double): RepoResponse<GenericResponse<Any>> {
        return try {
            // The refund amount is forwarded unchanged as a Double, with no rounding or range
            // check here.
            val response = endpoints.refundOrder(orderId,amount)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    /**
     * Forwards only the order id; whatever is reset is decided by the endpoint.
     */
    override suspend fun resetHandler(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.resetHandler(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    /**
     * This method and the status setters after it each send only the order id to a dedicated
     * endpoint, which performs the status change.
     */
    override suspend fun setOrderDelivered(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.setOrderDelivered(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    override suspend fun setOrderPaid(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.setOrderPaid(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    override suspend fun setOrderPendingPayment(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.setOrderPendingPayment(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    override suspend fun setOrderReadyToShip(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.setOrderReadyToShip(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    override suspend fun setOrderShipped(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.setOrderShipped(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }

    /**
     * This is a single endpoint call, not setOrderShipped followed by setOrderDelivered, so only
     * one RepoResponse comes back for both transitions.
     */
    override suspend fun setOrderShippedThenDelivered(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return try {
            val response = endpoints.setOrderShippedThenDelivered(orderId)
            RepoResponse.fromResponse(response)
        }catch (e: Exception){
            ErrorResponse(e)
        }
    }



}
