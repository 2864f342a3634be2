package app.auth.ui

import app.ui2.UnauthorizedDialog

class UnauthorizedConfirmListener(val fragment: BaseAuthFragment) : UnauthorizedDialog.Listener {
    override fun onConfirm() {
        // Confirming the unauthorized dialog signs out with forced set to false.
        fragment.listener.setSignedOut(forced = false)
    }

}
