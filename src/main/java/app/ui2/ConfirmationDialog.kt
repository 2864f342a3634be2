package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.f_2
import com.google.android.material.bottomsheet.b_2
import com.elnevik.portia.R
import app.databinding.AlertBinding

/**
 * data never goes into the bundle; it is handed unchanged to the listener callbacks.
 */
class ConfirmationDialog<T>(private val data: T) : b_2() {

    private lateinit var viewBinding: AlertBinding

    var listener: ConfirmationListener<T>? = null

    companion object {

        fun <T> newInstance(
            data: T,
            message: String,
            ok: String,
            cancel: String
        ): ConfirmationDialog<T> {
            // The three texts travel in the bundle that is passed to n0.
            return ConfirmationDialog(data).apply {
                val args = Bundle().apply {
                    putString(ARG_MSG, message)
                    putString(ARG_OK, ok)
                    putString(ARG_CANCEL, cancel)
                }
                n0(args)
            }
        }

        private const val ARG_MSG = "ARG_MSG"
        private const val ARG_OK = "ARG_OK"
        private const val ARG_CANCEL = "ARG_CANCEL"
    }

    override fun O(bundle: Bundle?) {
        super.O(bundle)
        z0(false)
    }

    override fun P(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The cast fails with ClassCastException unless this layout's binding is an AlertBinding.
        viewBinding = ViewDataBinding.k(inflater, R.layout.confirmation_dialog, container, false, f_2.b) as AlertBinding

        return viewBinding.e
    }

    override fun b0(view: View, bundle: Bundle?) {
        // If k is null, each text below is set to null.
        viewBinding.message.text = k?.getString(ARG_MSG)
        viewBinding.acceptButton.text = k?.getString(ARG_OK)
        viewBinding.cancelButton.text = k?.getString(ARG_CANCEL)

        with(viewBinding) {

            acceptButton.setOnClickListener {
                // The listener is optional; with none set, the button still dismisses the dialog.
                listener?.onConfirm(data)
                dismiss()
            }

            cancelButton.setOnClickListener {
                listener?.onCancel(data)
                dismiss()
            }
        }
    }

    interface ConfirmationListener<T> {

        fun onCancel(data: T)

        fun onConfirm(data: T)
    }
}
