/*
 * Fetches the order filter and publishes it unchanged through errorMessages.
 */
package app.ui

internal class StoreLinkCoroutine(private val viewModel: AppViewModel) {

    suspend fun invokeSuspend() {

        val response = viewModel.ordersDataSource.getOrderFilter()

        viewModel.errorMessages.value = response
    }
}
