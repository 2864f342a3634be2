/*
 * Result listener for the cancel-order confirmation sheet. On confirm it launches
 * cancelOrderCoroutine with the fragment's portiaID and the checkbox state; on cancel it launches
 * resetHandlerCoroutine with the same id. Both run in the view model's viewModelScope, so they
 * survive the sheet closing and are cancelled when the view model is cleared.
 */
package orderdetails

import androidx.lifecycle.viewModelScope

import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment

import app.invoice.ConfirmationBottomSheet

import kotlinx.coroutines.launch

class SheetCallback(owner: OrderDetailsFragment) :
    ConfirmationBottomSheet.ResultListener<Any> {
    private val fragment: OrderDetailsFragment = owner

    override fun onConfirm(payload: Any, checked: Boolean) {
        with(this.fragment.getViewModel()) {
            val portiaId = this@SheetCallback.fragment
                .args.portiaID
            viewModelScope.launch {
                cancelOrderCoroutine(portiaId, checked)
            }
        }
    }

    override fun onCancel(payload: Any, checked: Boolean) {
        with(this.fragment.getViewModel()) {
            val portiaId = this@SheetCallback.fragment
                .args.portiaID
            viewModelScope.launch {
                resetHandlerCoroutine(portiaId)
            }
        }
    }
}
