/*
 * Confirming the logout dialog that ScreenObserver shows calls setSignedOut(false) on the
 * fragment's activity callbacks.
 */
package app.auth.ui

import app.ui2.SingleActionDialogFragment

class UnauthorizedConfirmListener(val fragment: BaseAuthFragment) : SingleActionDialogFragment.SingleActionDialogListener {
    override fun onActionClick() {
        fragment.listener.setSignedOut(false)
    }

}
