/*
 * Passes the confirmation dialog's answer to the fragment's view model: confirming applies the
 * chosen state, and cancelling sets ordersEnabled back to true.
 */
package app.orders2

import app.ui2.ConfirmationDialog

class FilterToggleListener(private val fragment: OrdersFragment) :
    ConfirmationDialog.ConfirmationListener<Boolean> {
    override fun onConfirm(state: Boolean) {
        fragment.viewModel.enableOrders(state, true)
    }

    override fun onCancel(state: Boolean) {
        fragment.viewModel.ordersEnabled.value = true
    }
}
