/*
 * Listens to a confirmation dialog: on confirm it asks the saved-accounts fragment's view model to
 * delete the given account, and on cancel it does nothing; the payload is ignored both times.
 */
package app.settings.staff

import app.ui2.ConfirmationDialog
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.ui.settings.SavedAccountsFragment

class SavedAccountRemoveCallback(
    val fragment: SavedAccountsFragment,
    val model: AccountModel
) : ConfirmationDialog.ConfirmationListener<Any> {

    override fun onConfirm(payload: Any) {
        fragment.getViewModel().deleteAccount(model)
    }

    override fun onCancel(payload: Any) {}
}
