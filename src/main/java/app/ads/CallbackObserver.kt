package app.ads

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.invoice.DocumentViewerFragment

/**
 * Observes a screen's result and acts on its owner, by the owner's type: the waybill viewer loads
 * the emitted URL; a sheet or dialog closes once the result is true.
 */
class CallbackObserver<T>(private val owner: Any) : Observer<T> {
    override fun onChanged(value: T) {
        when (owner) {
            is DocumentViewerFragment -> (value as String?)?.let { owner.binding.webView.loadUrl(it) }
            is DialogFragment -> if (value == true) owner.dismiss()
        }
    }
}
