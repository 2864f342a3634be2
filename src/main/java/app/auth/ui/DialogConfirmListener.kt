/*
 * A subscribe click on the account-blocked dialog calls setSignedOut(false) on the fragment's
 * activity callbacks.
 */
package app.auth.ui

import app.ui2.SubscriptionDialogFragment

class DialogConfirmListener(val fragment: BaseAuthFragment) : SubscriptionDialogFragment.SubscriptionDialogListener {
    override fun onSubscribeClick() {
        fragment.listener.setSignedOut(false)
    }

}
