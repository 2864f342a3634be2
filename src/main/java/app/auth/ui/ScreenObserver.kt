/*
 * Reacts to one of BaseAuthFragment's view-model streams, chosen by caseId, so one class serves
 * all eight subscriptions. Each branch casts the value to its stream's type, so a caseId paired
 * with the wrong stream fails at the cast.
 */
package app.auth.ui

import android.view.View
import androidx.lifecycle.Observer
import app.splash.UpdateAppDialog
import app.ui2.SingleActionDialogFragment
import app.ui2.SubscriptionDialogFragment
import androidx.fragment.app.DialogFragment

// caseId selects which view-model stream of the fragment this observer handles
class ScreenObserver(
    val owner: BaseAuthFragment,
    val caseId: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> owner.onLoadingChanged(it as Boolean)
            1 -> owner.onBlockingChanged(it as Boolean)
            2 -> owner.showSnackbarRes(it as Int)
            3 -> owner.showSnackbar(it as String?)
            // NOTHING hides the state layout, and NO_INTERNET, EMPTY or GENERAL shows it, provided
            // initLayoutState has set one.
            4 -> when (it) {
                BaseAuthFragment.ViewState.NOTHING -> owner.hideLayout()
                else -> owner.binding?.container?.visibility = View.VISIBLE
            }
            // Removes an earlier dialog with the same tag in the same transaction, then shows an
            // UpdateAppDialog with isForce true.
            5 -> {
            val ft = owner.childFragmentManager.beginTransaction()
                val prev = owner.childFragmentManager.findFragmentByTag(UpdateAppDialog.TAG)
                if (prev != null) {
                           ft.remove(prev)
                }
                ft.addToBackStack(null)
                UpdateAppDialog(isForce = true).show(ft, UpdateAppDialog.TAG)
            }
            // Shows the subscription dialog, then dismisses any logout dialog tagged
            // UnauthorizedDialogFragment, so the blocked notice replaces it.
            6 -> {
                val accountBlockedDialog = SubscriptionDialogFragment()
                accountBlockedDialog.listener = DialogConfirmListener(owner)
                accountBlockedDialog.show(owner.activity?.supportFragmentManager!!, SubscriptionDialogFragment.TAG)
                if (owner.requireActivity().supportFragmentManager.findFragmentByTag("UnauthorizedDialogFragment") != null) {
                    val prev = owner.requireActivity().supportFragmentManager.findFragmentByTag("UnauthorizedDialogFragment")
                    (prev as DialogFragment).dismiss()
                }
            }
            else -> {
                // Case 7 and any other number show the logout dialog under the tag that case 6
                // looks for.
                val unauthorizedDialogFragment = SingleActionDialogFragment()
                unauthorizedDialogFragment.listener = UnauthorizedConfirmListener(owner)
                unauthorizedDialogFragment.show(owner.activity?.supportFragmentManager!!, "UnauthorizedDialogFragment")
            }
        }
    }
}
