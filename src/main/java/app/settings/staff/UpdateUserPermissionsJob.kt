/*
 * Sends a permissions map to the merchant service. On success it resets state before publishing
 * the returned permissions list; an ErrorResponse goes to handleError.
 */
package app.settings.staff

import app.auth.ErrorResponse
import app.auth.SuccessResponse

suspend fun StaffSettingsViewModel.updateUserPermissions(permissionsMap: HashMap<String, Any>) {
    when (val response = setLoading().let { dataSource.getStaffPermissions(permissionsMap) }) {
        is SuccessResponse -> {
            resetState()
            response.body.data?.let { permissionsLiveData.value = it }
        }
        is ErrorResponse -> handleError(response.error, false)
        else -> Unit
    }
}
