package app.auth.ui

import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog when it runs, for a close posted with a delay.
 */
class DismissRunnable(private val dialog: DialogFragment) : Runnable {
    override fun run() = dialog.dismiss()
}
