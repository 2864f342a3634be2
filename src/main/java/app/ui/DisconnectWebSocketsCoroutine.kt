/*
 * Suspends until the orders data source has refreshed its orders.
 */
package app.ui

internal class DisconnectWebSocketsCoroutine(private val viewModel: AppViewModel) {

    suspend fun invokeSuspend() {
        viewModel.ordersDataSource.refreshOrders()
    }
}
