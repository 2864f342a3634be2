package app.auth.ui

import app.ui2.AccountBlockedDialog

class DialogConfirmListener(val fragment: BaseAuthFragment) : AccountBlockedDialog.Listener {
    override fun onConfirm() {
        // Confirming the blocked-account dialog signs out with forced set to false.
        fragment.listener.setSignedOut(false)
    }

}
