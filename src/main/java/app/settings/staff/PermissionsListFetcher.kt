/*
 * Loads the merchant's staff users. It marks the view model as loading, fetches the merchant
 * profile and reads the tenant id from its user. It then requests the staff list for that id and
 * publishes it to staffUsersLiveData. A missing profile, body or id resets state and returns
 * without reporting an error.
 */
package app.settings.staff

import app.auth.ErrorResponse
import app.auth.SuccessResponse
import com.elnevik.portia.data.merchant.MerchantResponse

suspend fun StaffSettingsViewModel.getPermissionsList() {
    val merchantResponse = setLoading()
        .let { dataSource.getMerchantProfile() as? SuccessResponse ?: run { resetState(); return } }

    val merchant = merchantResponse.body as? MerchantResponse ?: run { resetState(); return }
    val merchantId = (merchant.user?.vetrinaTenantId ?: run { resetState(); return }).toInt()
    when (val permResponse = dataSource.getListStaffUsers(merchantId)) {
        is SuccessResponse -> {
            permResponse.body.data?.let { staffUsersLiveData.value = it }
            resetState()
        }
        is ErrorResponse -> handleError(permResponse.error, false)
        else -> Unit
    }
}
