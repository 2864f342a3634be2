/*
 * Declares the merchant data contract: login and session checks, store settings reads and writes,
 * staff lookups, and local account and preference storage. Calls that go through RepoResponse
 * return a wrapped result, so callers must unwrap it. Updates typed RepoResponse<Any> return no
 * typed data. The few non-suspend members can be called outside a coroutine.
 */
package app.merchant

import com.elnevik.portia.data.merchant.AKitCount
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.data.merchant.DeliveryShippingRequest
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import com.elnevik.portia.ui.settings.models.OrdersSettingsDeliveryTimeStatusRequest
import com.elnevik.portia.ui.settings.models.StaffUsers
import app.auth.RepoResponse
import java.util.HashMap

interface MerchantService {

    suspend fun login(username: String, password: String): RepoResponse<MerchantResponse>
    /**
     * The token is nullable, so callers must handle a missing token rather than assume one exists
     * after login.
     */
    suspend fun getAuthToken(): String?
    suspend fun isLoggedIn(): Boolean

    suspend fun getMerchantProfile(): RepoResponse<MerchantResponse>
    suspend fun getDeliverySettings(): RepoResponse<GenericResponse<List<ShippingDeliveryModel>>>
    suspend fun getListStaffUsers(page: Int): RepoResponse<GenericResponse<List<StaffUsers>>>
    /**
     * Parameters are untyped map entries, and the keys it expects are not defined by this
     * contract.
     */
    suspend fun getStaffPermissions(params: HashMap<String, Any>): RepoResponse<GenericResponse<List<StaffUsers.Permissions>>>
    /**
     * Both filters are passed as strings, including hasCaptain, so callers must format the values
     * themselves.
     */
    suspend fun getAKitCount(status: String, hasCaptain: String): RepoResponse<AKitCount>

    suspend fun changeDeliveryTime(deliveryTimeAccepted: OrdersSettingsDeliveryTimeStatusRequest): RepoResponse<Any>
    suspend fun changeShippingHandler(shippingHandler: DeliveryShippingRequest): RepoResponse<Any>
    suspend fun setDeliveryEnabled(enabled: Boolean): RepoResponse<Any>

    /**
     * Returns a nullable Int even though setMerchantId only accepts a non-null value, so callers
     * must still handle null.
     */
    fun getMerchantId(): Int?
    fun getPendingOrderCount(): Int

    fun setMerchantId(id: Int)

    suspend fun saveMerchant(merchant: MerchantResponse)

    suspend fun isStaffModeEnabled() : Boolean

    fun isVerified(): Boolean

    suspend fun setOrdersDefaultPreparingPeriod(request: OrdersPreparingPeriodRequest): RepoResponse<Any>

    suspend fun setAutoAccept(state: Boolean)

    /**
     * Both account lookups may return null instead of a list, so an empty list and null are
     * different results.
     */
    suspend fun getAccounts(storeAccount: Boolean): List<AccountModel>?
    suspend fun deleteAccount(account: AccountModel): List<AccountModel>?
    suspend fun updateAccount(account: AccountModel)

    fun setRememberMe(rememberMe: Boolean)

    suspend fun updateNotificationSettings(notificationStatus: Boolean)
}
