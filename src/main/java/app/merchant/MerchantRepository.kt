/*
 * Routes merchant operations to one of two MerchantService implementations while itself
 * implementing MerchantService, so callers see a single interface. The remote source handles
 * server-side settings, staff lists and counts. The local source handles the stored session,
 * accounts and profile. Login is the path that crosses both: a successful remote login result is
 * written to the local store, and later local reads such as getMerchantProfile serve it. Responses
 * from either source are handed back unchanged, with no mapping or caching here.
 */
package app.merchant

import app.auth.RepoResponse
import app.auth.SuccessResponse
import com.elnevik.portia.data.merchant.AKitCount
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.data.merchant.DeliveryShippingRequest
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import com.elnevik.portia.ui.settings.models.OrdersSettingsDeliveryTimeStatusRequest
import com.elnevik.portia.ui.settings.models.StaffUsers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both sources implement the same MerchantService as this class. Each method delegates to exactly
 * one of them, except login and setDeliveryEnabled (the logout), which combine the two. Suspend
 * methods switch to Dispatchers.IO; the plain functions run on the caller's thread.
 */
class MerchantRepository(
    val remoteDataSource: MerchantService,
    val localDataSource: MerchantService

) : MerchantService {
    override suspend fun isLoggedIn(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.isLoggedIn()
        }

    override fun getMerchantId(): Int? {
        return localDataSource.getMerchantId()
    }

    override suspend fun setAutoAccept(isOverlay: Boolean) =
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.setAutoAccept(isOverlay)
        }

    /**
     * Remote pass-through: the RepoResponse reaches the caller exactly as the remote source built
     * it, whether it reports success or not.
     */
    override suspend fun changeDeliveryTime(ordersSettingsRequest: OrdersSettingsDeliveryTimeStatusRequest): RepoResponse<Any> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.changeDeliveryTime(ordersSettingsRequest)
        }

    override suspend fun changeShippingHandler(deliveryShippingRequest: DeliveryShippingRequest): RepoResponse<Any> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.changeShippingHandler(deliveryShippingRequest)
        }

    /**
     * The descending flag is forwarded as is, so both the ordering and a possible null list come
     * from the local source.
     */
    override suspend fun getAccounts(descending: Boolean): List<AccountModel>? =
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.getAccounts(descending)
        }

    override fun isVerified(): Boolean {
        return localDataSource.isVerified()
    }

    override suspend fun getAuthToken(): String? =
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.getAuthToken()
        }

    /**
     * Reads the locally stored merchant data, not the remote one. It returns whatever
     * saveMerchant last stored, for example after a successful login.
     */
    override suspend fun getMerchantProfile(): RepoResponse<MerchantResponse> =
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.getMerchantProfile()
        }

    /**
     * Behaves like the other remote calls but is written as an expression body, so the lambda's
     * last value is the result.
     */
    override suspend fun getDeliverySettings(): RepoResponse<GenericResponse<List<ShippingDeliveryModel>>> =
        withContext(Dispatchers.IO) { remoteDataSource.getDeliverySettings() }

    override suspend fun getListStaffUsers(merchantId: Int): RepoResponse<GenericResponse<List<StaffUsers>>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.getListStaffUsers(merchantId)
        }

    override fun getPendingOrderCount(): Int {
        return localDataSource.getPendingOrderCount()
    }

    /**
     * Returns Unit, so any value the local update produces is dropped inside the block.
     */
    override suspend fun updateAccount(account: AccountModel) {
        withContext(Dispatchers.IO) { localDataSource.updateAccount(account) }
    }

    override suspend fun setOrdersDefaultPreparingPeriod(ordersSettingsRequest: OrdersPreparingPeriodRequest): RepoResponse<Any> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.setOrdersDefaultPreparingPeriod(ordersSettingsRequest)
        }

    override fun setMerchantId(int: Int) {
        return localDataSource.setMerchantId(int)
    }

    override fun setRememberMe(remember: Boolean) {
        return localDataSource.setRememberMe(remember)
    }

    override suspend fun login(email: String, password: String): RepoResponse<MerchantResponse> =
        withContext(Dispatchers.IO) {
            // The remote login runs first, and only a SuccessResponse is persisted, so a failed or
            // error response leaves the previously stored merchant untouched.
            val response = remoteDataSource.login(email, password)
            if (response is SuccessResponse) {
                // Calls this class's own saveMerchant, which nests another
                // withContext(Dispatchers.IO). Since the code is already on IO, that switch
                // changes nothing, and the local write finishes before the response is returned.
                saveMerchant(response.body)
            }
            return@withContext response
        }

    override suspend fun updateNotificationSettings(status: Boolean) {
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.updateNotificationSettings(status)
        }
    }

    override suspend fun getStaffPermissions(staffUsersRequest: HashMap<String, Any>): RepoResponse<GenericResponse<List<StaffUsers.Permissions>>> =

        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.getStaffPermissions(staffUsersRequest)
        }

    /**
     * Both strings go to the remote source in the same order, without any checks here.
     */
    override suspend fun getAKitCount(deprecatedAKitCount: String, merchantBranchId: String): RepoResponse<AKitCount> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.getAKitCount(deprecatedAKitCount, merchantBranchId)
        }

    /**
     * Returns whatever list the local source hands back, or null, without changing it.
     */
    override suspend fun deleteAccount(account: AccountModel): List<AccountModel>? =
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.deleteAccount(account)
        }

    /**
     * Staff mode is read from local state only, with no server round trip.
     */
    override suspend fun isStaffModeEnabled(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.isStaffModeEnabled()
        }

    override suspend fun saveMerchant(response: MerchantResponse) {
        withContext(Dispatchers.IO) {
            return@withContext localDataSource.saveMerchant(response)
        }
    }

    override suspend fun setDeliveryEnabled(enable: Boolean): RepoResponse<Any> =

        withContext(Dispatchers.IO) {
            // The remote result is discarded, so a failed remote call neither stops the local
            // update nor reaches the caller. The caller only ever sees the local source's
            // RepoResponse for this call.
            remoteDataSource.setDeliveryEnabled(enable)
            return@withContext localDataSource.setDeliveryEnabled(enable)
        }

}
