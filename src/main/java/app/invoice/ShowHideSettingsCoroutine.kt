/*
 * Turns the merchant profile into a MerchantPermissionsState and posts it to
 * merchantPermissionsState. For an owner only isOwner is set, and the permission list is ignored.
 * Otherwise an entry clears its flag only when its name matches a known permission and its value
 * is exactly false; true, null and unknown names leave the state's defaults. An error or empty
 * response posts nothing, so observers keep the previous value.
 */
package app.invoice

import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.permissions.MerchantPermissionsState

suspend fun OrderDetailsBottomSheetsViewModel.handleShowHideSettings() {
    when (val response = merchantDataSource.getMerchantProfile()) {
        is SuccessResponse -> {
            val merchantResponse = response.body
            val permissionsStateResult = MerchantPermissionsState()

            val permissions = merchantResponse.user
            // A null user leaves every flag at its default, and that default state is still
            // posted.
            if (permissions?.isOwner == true) {
                permissionsStateResult.isOwner = true
            } else {
                permissions?.permissionsList?.forEach {
                    // No entry sets a flag back, so among duplicate names a single false entry
                    // wins.
                    if (it.name == "all" && it.value == false)
                        permissionsStateResult.all = false

                    if (it.name == "settings" && it.value == false)
                        permissionsStateResult.settings = false

                    if (it.name == "delivery_settings" && it.value == false)
                        permissionsStateResult.deliverySettings = false

                    if (it.name == "archive" && it.value == false)
                        permissionsStateResult.archive = false

                    if (it.name == "refund" && it.value == false)
                        permissionsStateResult.refund = false

                    if (it.name == "receive" && it.value == false)
                        permissionsStateResult.receive = false

                    if (it.name == "cancel" && it.value == false)
                        permissionsStateResult.cancel = false
                }
            }
            merchantPermissionsState.value =
                permissionsStateResult
        }
        is ErrorResponse, is EmptyResponse -> {
        }
    }
}
