/*
 * Serves the remote side of MerchantService by handing each networked call straight to
 * ApiEndpoints and converting the endpoint's result with RepoResponse.fromResponse. Every such
 * call runs inside try/catch: a thrown Exception has its stack trace printed and is returned as
 * ErrorResponse, so callers branch on the RepoResponse type instead of catching. No state is kept
 * between calls beyond the endpoints reference, so the networked methods need no particular call
 * order.
 */
package app.merchant

import app.auth.ErrorResponse
import app.auth.RepoResponse
import com.elnevik.portia.data.merchant.AKitCount
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.data.merchant.DeliveryShippingRequest
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.data.remote.ApiEndpoints
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import com.elnevik.portia.ui.settings.models.OrdersSettingsDeliveryTimeStatusRequest
import com.elnevik.portia.ui.settings.models.StaffUsers

/**
 * Built by RemoteMerchantDataSourceModule, which supplies endpoints and the string bound as
 * RemoteAnnouncementUrl; endpoints is the only dependency the methods below read.
 */
class MerchantRemoteDataSource(val endpoints: ApiEndpoints, announcementRequest: String) :
        MerchantService {

    override suspend fun setDeliveryEnabled(isActivePickup: Boolean): RepoResponse<Any> {
        // isActivePickup is forwarded unchanged, and the endpoint's response is mapped by
        // fromResponse.
        return try {
            RepoResponse.fromResponse(endpoints.getLogout(isActivePickup))
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }

    /**
     * page is passed through untouched, so paging bounds are left to the server, and a failed
     * request comes back as ErrorResponse rather than as an empty list.
     */
    override suspend fun getListStaffUsers(page: Int): RepoResponse<GenericResponse<List<StaffUsers>>> {
        return try {
            RepoResponse.fromResponse(endpoints.getListStaffUsers(page))
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }


    /**
     * The request object is sent as-is with no local validation, and the payload is typed Any, so
     * callers learn success or failure but get no typed body.
     */
    override suspend fun changeDeliveryTime(
        request: OrdersSettingsDeliveryTimeStatusRequest
    ): RepoResponse<Any> {
        return try {
            val result = endpoints.changeDeliveryTime((request))
            RepoResponse.fromResponse(result)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }

    override suspend fun changeShippingHandler(
        request: DeliveryShippingRequest
    ): RepoResponse<Any> {
        return try {
            val result = endpoints.changeShippingHandler(request)
            RepoResponse.fromResponse(result)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }

    override suspend fun getMerchantProfile(): RepoResponse<MerchantResponse> {
        TODO("Not yet implemented")
    }

    override fun setMerchantId(merchantId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Returns from inside both try and catch instead of using try as an expression; the outcome
     * matches the other calls: the mapped response, or ErrorResponse on an exception.
     */
    override suspend fun login(
        email: String,
        password: String
    ): RepoResponse<MerchantResponse> {
        try {
            val response = endpoints.login(email, password)
            return RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return ErrorResponse(e)
        }
    }

    override fun getPendingOrderCount(): Int {
        TODO("Not yet implemented")
    }

    override suspend fun isLoggedIn(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getMerchantId(): Int? {
        TODO("Not yet implemented")
    }

    /**
     * An empty settings list is still returned as success; only an exception or an error status
     * yields ErrorResponse.
     */
    override suspend fun getDeliverySettings(): RepoResponse<GenericResponse<List<ShippingDeliveryModel>>> {
        return try {
            val response = endpoints.getDeliverySettings()
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }

    override suspend fun saveMerchant(merchant: MerchantResponse) {
        TODO("Not yet implemented")
    }

    override fun setRememberMe(remember: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * The staffUsers map is forwarded unchanged to updateUserPermissions, and the reply is typed
     * as a list of StaffUsers.Permissions wrapped in GenericResponse.
     */
    override suspend fun getStaffPermissions(staffUsers: HashMap<String, Any>): RepoResponse<GenericResponse<List<StaffUsers.Permissions>>> {
        return try {
            RepoResponse.fromResponse(endpoints.updateUserPermissions(staffUsers))
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }    }

    /**
     * The preparing-period request goes unchanged to setDefaultOrdersPreparingPeriodTime; as with
     * the other settings calls, the Any payload only tells callers whether it succeeded.
     */
    override suspend fun setOrdersDefaultPreparingPeriod(
        preparingPeriodRequest: OrdersPreparingPeriodRequest
    ): RepoResponse<Any> {
        return try {
            val response = endpoints.setDefaultOrdersPreparingPeriodTime(preparingPeriodRequest)
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }

    override fun isVerified(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getAccounts(staffModeEnabled: Boolean): List<AccountModel> {
        TODO("Not yet implemented")
    }

    /**
     * startDate and stopDate are forwarded in that order as plain strings with no parsing here, so
     * their format must already match what requestAnnouncement takes.
     */
    override suspend fun getAKitCount(
        startDate: String ,
        stopDate: String
    ): RepoResponse<AKitCount> {
        return try {
            RepoResponse.fromResponse(endpoints.requestAnnouncement(startDate, stopDate))
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }

    override suspend fun updateAccount(accountModel: AccountModel) {
        TODO("Not yet implemented")
    }

    override suspend fun getAuthToken(): String? {
        TODO("Not yet implemented")
    }

    override suspend fun updateNotificationSettings(enabled: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isStaffModeEnabled(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun deleteAccount(accountModel: AccountModel): List<AccountModel> {
        TODO("Not yet implemented")
    }

    override suspend fun setAutoAccept(isActive: Boolean) {
        TODO("Not yet implemented")
    }
}
