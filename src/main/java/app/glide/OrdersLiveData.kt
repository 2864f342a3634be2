/*
 * Declares observable store and order state as read-only LiveData, along with suspend calls that
 * set the store status, name, language and new-order count, or reload and refresh orders. Callers
 * observe the streams and cannot post to them through this interface.
 */
package app.glide

import androidx.lifecycle.LiveData
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.OrderLiveUpdate
import com.elnevik.portia.data.orders.models.StoreStatus

interface OrdersLiveData {
    val isOnline: LiveData<Boolean>
    val storeFlags: LiveData<Pair<Boolean, Boolean>>
    /**
     * Takes a whole StoreStatus as decoded from the server, unlike the single-value setters
     * further down.
     */
    suspend fun setStoreStatus(status: StoreStatus)
    val orderLiveUpdate: LiveData<OrderLiveUpdate>

    val showEmpty: LiveData<Boolean>
    val newOrdersCount: LiveData<Int>
    val ongoingCount: LiveData<Int>
    val pendingCount: LiveData<Int>
    val readyCount: LiveData<Int>
    val merchant: LiveData<MerchantResponse.Merchant>
    /**
     * Values are nullable, as in a raw decoded push payload.
     */
    val pushPayload: LiveData<Map<String, Any?>>

    val isPermitted: LiveData<Boolean>
    val storeOpenFlag: LiveData<Boolean>
    suspend fun setNewOrderCount(count: Int)
    suspend fun isStoreOpen(): Boolean
    suspend fun reloadOrders()
    suspend fun refreshOrders()
    suspend fun setStoreName(name: String)
    suspend fun setLanguage(lang: String)
    val storeName: LiveData<String>
}
