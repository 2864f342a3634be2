/*
 * Holds the staff settings screen's state around a MerchantService. Staff users and permissions
 * are published through two EventLiveData fields, which getPermissionsList and
 * updateUserPermissions fill.
 */
package app.settings.staff

import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.livedata.EventLiveData
import app.merchant.MerchantService
import com.elnevik.portia.ui.settings.models.StaffUsers

class StaffSettingsViewModel(
    val dataSource: MerchantService,
    ctx: ContextProvider
) : AuthViewModel(ctx) {
    val staffUsersLiveData = EventLiveData<List<StaffUsers>>()
    val permissionsLiveData = EventLiveData<List<StaffUsers.Permissions>>()
}
