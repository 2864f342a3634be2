/*
 * Asks the orders data source for a test order and reports the result through successFlags.
 */
package app.ui

import app.auth.ErrorResponse
import app.auth.SuccessResponse

internal class CreateTestOrderCoroutine(private val viewModel: AppViewModel) {

    suspend fun invokeSuspend() {

        val response = viewModel.ordersDataSource.createTestOrder()

        if (response is SuccessResponse) {
            // Success case
            val successResponse = response
            // The view model is notified before the flag is set to true.
            viewModel.onTestOrderCreated()
            viewModel.successFlags.value = true

        } else if (response is ErrorResponse) {
            // Error case
            val errorResponse = response
            // The error goes to the view model with false before the flag is cleared.
            viewModel.handleError(errorResponse.error, false)
            viewModel.successFlags.value = false
        }
    }
}
