/*
 * Fetches a remote post count, stores it in retryCount and compares it with the data source's
 * pending order count. A positive difference is published to statusCodes, capped at 5. A negative
 * difference resets the merchant id to 0.
 */
package app.ui

import app.config.ServerSettings
import app.auth.SuccessResponse

internal class AdsCountCoroutine(private val viewModel: AppViewModel) {

    suspend fun invokeSuspend() {

        val response = viewModel.dataSource.getAKitCount(
             ServerSettings.announcementUrl,
             "{posts(project_id:YOUR_PROJECT_ID){count}}"
        )

        if (response is SuccessResponse) {
            // Success case
            val successResponse = response
            val kitCount = successResponse.body as com.elnevik.portia.data.merchant.AKitCount
            // A missing count counts as 0, which makes diff negative whenever orders are pending.
            val fullCount = kitCount.data.posts.count ?: 0
            viewModel.retryCount = fullCount
            // Difference between the remote count and the stored one, shown capped at 5
            val diff = fullCount - viewModel.dataSource.getPendingOrderCount()
            // For example, 12 against 9 publishes 3, 12 against 4 publishes 5, and equal counts
            // change nothing.
            if (diff in 1..5) {
                viewModel.statusCodes.setValue(diff)
            } else if (diff > 5) {
                viewModel.statusCodes.value = 5
            } else if (diff < 0) {
                viewModel.dataSource.setMerchantId(0)
            }
        }
    }
}
