/*
 * Routes the order features of the merchant app to three collaborators. Network calls go to
 * remoteDataSource, the saved sort choice goes to localDataSource, and live counters and store
 * state go to socketsDataSource. Apart from getOrderFilter and getOrderSearch, each suspend method
 * switches to Dispatchers.IO and hands the collaborator's result back unchanged, so RepoResponse
 * success and failure values reach callers exactly as the collaborator built them. The only state
 * kept here is two strings that getStoreStatus fills in. getOrderFilter and getOrderSearch read
 * those strings, so they return empty strings until a getStoreStatus call has succeeded.
 */
package app.glide

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import app.auth.RepoResponse
import app.auth.SuccessResponse
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.Documents
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.orders.models.OrderLiveUpdate
import com.elnevik.portia.data.orders.models.OrdersResponse
import com.elnevik.portia.data.orders.models.ShipmentWaybillResponse
import com.elnevik.portia.data.orders.models.StoreStatus
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * The three sources are supplied by the caller and exposed as public vals, so other code can reach
 * them directly and bypass the IO switching done here.
 */
class OrdersRepositoryImpl(
    val remoteDataSource: OrdersApi,
    val localDataSource: OrderPreferences,
    val socketsDataSource: OrdersLiveData
): OrdersDataSource {

    /**
     * Holds adminUrl from the last successful getStoreStatus and is returned by getOrderSearch; it
     * is empty before any success or when adminUrl was null.
     */
    var storeStatusCode: String = ""
    /**
     * Holds storeUrl from the last successful getStoreStatus and is returned by getOrderFilter,
     * with the same empty-string default as storeStatusCode.
     */
    var storeStatusText: String = ""

    override suspend fun getNewOrders(count: Int?): RepoResponse<GenericResponse<OrdersResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getNewOrders(count)
        }
    }

    /**
     * The arguments are passed by position, and five of them are String?, so swapping two of them
     * here or in OrdersApi would still compile but would send the wrong filters; count is a String
     * here but an Int in getNewOrders.
     */
    override suspend fun getAllOrders(
        status: String?,
        timeFrom: String?,
        sortBy: String?,
        timeTo: String?,
        count: String?,
        search: String?,
        page: Int?
    ): RepoResponse<GenericResponse<OrdersResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getAllOrders(
                status,
                timeFrom,
                sortBy,
                timeTo,
                count,
                search,
                page
            )
        }
    }

    /**
     * The url is nullable and is passed through without a check, so handling null is left to the
     * remote source.
     */
    override suspend fun getDocumentsBitmapFromUrl(url: String?): RepoResponse<Bitmap> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getDocumentsBitmapFromUrl(url)
        }
    }

    override suspend fun getOrderDocuments(id: Int): RepoResponse<GenericResponse<Documents>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getOrderDocuments(id)
        }
    }

    override suspend fun getOngoingOrders(
        count: Int?,
        sortBy: String?
    ): RepoResponse<GenericResponse<OrdersResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getOngoingOrders(count, sortBy)
        }
    }

    /**
     * A failed response returns without touching the cache, so any URLs stored by an earlier
     * successful call stay in place.
     */
    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return withContext(Dispatchers.IO) {
            val response = remoteDataSource.getStoreStatus()
            // On success, pass the status on and cache its URLs
            if (response is SuccessResponse) {
                // setStoreStatus is itself a suspend call that switches to IO again; it runs to
                // completion before either field is assigned.
                setStoreStatus(response.body.data)
                // The elvis operator turns null into an empty string, so if storeUrl is null,
                // getOrderFilter returns "" even after a successful call.
                storeStatusText = response.body.data.storeUrl ?: ""
                storeStatusCode = response.body.data.adminUrl ?: ""
            }
            response
        }
    }

    override suspend fun resetHandler(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.resetHandler(orderId)
        }
    }

    /**
     * This is a single remote call; the repository does not run the shipped and delivered steps as
     * two separate requests.
     */
    override suspend fun setOrderShippedThenDelivered(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setOrderShippedThenDelivered(orderId)
        }
    }

    override suspend fun setOrderPaid(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setOrderPaid(orderId)
        }
    }

    override suspend fun acceptOrder(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.acceptOrder(orderId)
        }
    }

    override suspend fun setOrderPendingPayment(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setOrderPendingPayment(orderId)
        }
    }

    override suspend fun setOrderReadyToShip(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setOrderReadyToShip(orderId)
        }
    }

    override suspend fun setOrderShipped(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setOrderShipped(orderId)
        }
    }

    override suspend fun setOrderDelivered(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setOrderDelivered(orderId)
        }
    }

    override suspend fun getPdfFromUrl(url: String?): RepoResponse<ByteArray> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getPdfFromUrl(url)
        }
    }

    /**
     * A null sort value is written through to the preferences unchanged.
     */
    override suspend fun setOrderBy(string: String?) {
        withContext(Dispatchers.IO) {
            localDataSource.setOrderBy(string)
        }
    }

    override suspend fun getOrderBy(): String? {
        return withContext(Dispatchers.IO) {
            localDataSource.getOrderBy()
        }
    }

    /**
     * Reads the open state from the socket source rather than asking the server.
     */
    override suspend fun isStoreOpen(): Boolean {
        return withContext(Dispatchers.IO) {
            socketsDataSource.isStoreOpen()
        }
    }

    /**
     * No dispatcher switch is needed because this only reads a field held in memory.
     */
    override suspend fun getOrderFilter(): String {
        return storeStatusText
    }

    override suspend fun getOrderSearch(): String {
        return storeStatusCode
    }

    override suspend fun getShipmentWaybill(orderId: Int): RepoResponse<GenericResponse<List<ShipmentWaybillResponse>>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getShipmentWaybill(orderId)
        }
    }

    override suspend fun getOrderShippingCart(orderId: Int): RepoResponse<GenericResponse<OrderCart>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getOrderShippingCart(orderId)
        }
    }

    /**
     * Returns a bare RepoResponse<Any> rather than one wrapping GenericResponse, so callers cannot
     * unwrap it the same way as most other calls here.
     */
    override suspend fun setPreparingPeriod(
        orderId: Int,
        prepPeriodRequest: OrdersPreparingPeriodRequest
    ): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setPreparingPeriod(
                orderId,
                prepPeriodRequest
            )
        }
    }

    /**
     * unAcceptanceReason is nullable and is forwarded whatever the value of acceptance.
     */
    override suspend fun updateOrderAcceptance(
        orderId: Int,
        acceptance: Boolean,
        unAcceptanceReason: String?
    ): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.updateOrderAcceptance(
                orderId,
                acceptance,
                unAcceptanceReason
            )
        }
    }

    override suspend fun changeOrderDeliveryTime(
        orderId: Int,
        prepPeriod: String?
    ): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.changeOrderDeliveryTime(
                orderId,
                prepPeriod
            )
        }
    }

    override suspend fun requestDriver(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.requestDriver(orderId)
        }
    }

    override suspend fun archiveOrder(orderId: Int): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.archiveOrder(orderId)
        }
    }

    /**
     * refundAmount is not checked here, so a zero or negative amount reaches the remote source as
     * given.
     */
    override suspend fun refundOrder(
        orderId: Int,
        refundAmount: Double
    ): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.refundOrder(
                orderId,
                refundAmount
            )
        }
    }

    /**
     * Each read returns the socket source's own LiveData with no copy or cache, so observers
     * subscribe directly to that source's stream; the getters below follow the same pattern.
     */
    override val newOrdersCount: LiveData<Int> get() {
        return socketsDataSource.newOrdersCount
    }

    override val readyCount: LiveData<Int> get() {
        return socketsDataSource.readyCount
    }

    override val pendingCount: LiveData<Int> get() {
        return socketsDataSource.pendingCount
    }

    override val storeName: LiveData<String> get() {
        return socketsDataSource.storeName
    }

    override val ongoingCount: LiveData<Int> get() {
        return socketsDataSource.ongoingCount
    }

    override val isOnline: LiveData<Boolean> get() {
        return socketsDataSource.isOnline
    }

    override val orderLiveUpdate: LiveData<OrderLiveUpdate> get() {
        return socketsDataSource.orderLiveUpdate
    }

    override val pushPayload: LiveData<Map<String, Any?>> get() {
        return socketsDataSource.pushPayload
    }

    override val showEmpty: LiveData<Boolean> get() {
        return socketsDataSource.showEmpty
    }

    override val isPermitted: LiveData<Boolean> get() {
        return socketsDataSource.isPermitted
    }

    /**
     * The two Boolean flags come as one Pair, so observers get both values in a single emission.
     */
    override val storeFlags: LiveData<Pair<Boolean, Boolean>> get() {
        return socketsDataSource.storeFlags
    }

    override val merchant: LiveData<MerchantResponse.Merchant> get() {
        return socketsDataSource.merchant
    }

    override val storeOpenFlag: LiveData<Boolean> get() {
        return socketsDataSource.storeOpenFlag
    }

    /**
     * Updates go to the socket source, not the server; any change the LiveData streams show comes
     * from that source.
     */
    override suspend fun setNewOrderCount(count: Int) {
        withContext(Dispatchers.IO) {
            socketsDataSource.setNewOrderCount(count)
        }
    }

    override suspend fun setStoreName(channel: String) {
        withContext(Dispatchers.IO) {
            socketsDataSource.setStoreName(channel)
        }
    }

    /**
     * getStoreStatus calls this with the response data before caching the URLs.
     */
    override suspend fun setStoreStatus(storeStatus: StoreStatus) {
        withContext(Dispatchers.IO) {
            socketsDataSource.setStoreStatus(storeStatus)
        }
    }

    override suspend fun reloadOrders() {
        withContext(Dispatchers.IO) {
            socketsDataSource.reloadOrders()
        }
    }

    override suspend fun setLanguage(channel: String) {
        withContext(Dispatchers.IO) {
            socketsDataSource.setLanguage(channel)
        }
    }

    override suspend fun refreshOrders() {
        withContext(Dispatchers.IO) {
            socketsDataSource.refreshOrders()
        }
    }

    /**
     * Changing the open state only calls the server; this method does not update storeOpenFlag or
     * the cached URLs.
     */
    override suspend fun setStoreOpen(isOpen: Boolean): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.setStoreOpen(isOpen)
        }
    }

    /**
     * Returns the raw OkHttp ResponseBody, which the caller must read and close.
     */
    override suspend fun createTestOrder(): RepoResponse<ResponseBody> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.createTestOrder()
        }
    }
}
