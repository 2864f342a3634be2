/*
 * Loads the merchant profile and, on success, subscribes to the tenant's "_android" push topic and
 * passes the same trimmed tenant id to setStoreName.
 */
package app.ui

import app.auth.SuccessResponse

internal class TopicSubscriptionCoroutine(private val viewModel: AppViewModel) {

    suspend fun invokeSuspend() {

        val response = viewModel.dataSource.getMerchantProfile()

        if (response is SuccessResponse) {
            // Success case
            val successResponse = response
            val profile = (successResponse.body as com.elnevik.portia.data.merchant.MerchantResponse).user
            // A null profile or tenant id yields the topic "null_android".
            viewModel.pushNotification.subscribe("${profile?.vetrinaTenantId.toString().trim()}_android")
            viewModel.ordersDataSource.setStoreName(profile?.vetrinaTenantId.toString().trim())
        }
    }
}
