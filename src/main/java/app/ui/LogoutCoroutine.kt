/*
 * Loads the merchant profile and, on success, unsubscribes from the tenant's push topic, passes
 * the tenant id to setLanguage and marks every stored account as current.
 * setDeliveryEnabled(clearSession) runs whether or not the profile loaded.
 */
package app.ui

import app.auth.SuccessResponse

internal class LogoutCoroutine(private val viewModel: AppViewModel,
private val clearSession: Boolean) {

    suspend fun invokeSuspend() {

        val response = viewModel.dataSource.getMerchantProfile()

        if (response is SuccessResponse) {
            // Success case
            val successResponse = response
            val profile = (successResponse.body as com.elnevik.portia.data.merchant.MerchantResponse).user
            // A null profile or tenant id becomes the text "null" here.
            viewModel.pushNotification.unsubscribe("${profile?.vetrinaTenantId.toString().trim()}_android")
            viewModel.ordersDataSource.setLanguage(profile?.vetrinaTenantId.toString().trim())
            var users = viewModel.dataSource.getAccounts(false)
            if (users != null) {
                for (i in users!!.indices) {
                    users!![i].isCurrentUser = true
                }
            }
            // True only when no account list came back or it is empty.
            viewModel.connectedState.value = users == null || users!!.isEmpty()
        }

        viewModel.dataSource.setDeliveryEnabled(clearSession)
        return
    }
}
