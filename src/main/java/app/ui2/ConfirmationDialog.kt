/*
 * Shows a bottom sheet with a message and two buttons, and hands a caller-supplied value back to
 * the listener on either choice. newInstance puts the three texts into the arguments bundle.
 * onCreateView inflates the layout into the binding, and onViewCreated fills in the texts and
 * wires the buttons. Each button reports to the listener, if one is set, and then dismisses the
 * sheet.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnevik.portia.R
import app.databinding.AlertBinding

/**
 * The data value is kept only in this field and is never put into the bundle.
 */
class ConfirmationDialog<T>(private val data: T) : BottomSheetDialogFragment() {

    private lateinit var viewBinding: AlertBinding

    /**
     * If this is null, the buttons still dismiss the sheet but report nothing.
     */
    var listener: ConfirmationListener<T>? = null

    companion object {

        fun <T> newInstance(
            data: T,
            message: String,
            ok: String,
            cancel: String
        ): ConfirmationDialog<T> {
            // The three texts travel in the arguments bundle.
            return ConfirmationDialog(data).apply {
                val args = Bundle().apply {
                    putString(ARG_MSG, message)
                    putString(ARG_OK, ok)
                    putString(ARG_CANCEL, cancel)
                }
                arguments = args
            }
        }

        private const val ARG_MSG = "ARG_MSG"
        private const val ARG_OK = "ARG_OK"
        private const val ARG_CANCEL = "ARG_CANCEL"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With cancelling turned off, back presses and outside taps leave the sheet open, so it
        // closes through its buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.confirmation_dialog, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Without arguments, each text below is set to null.
        viewBinding.message.text = arguments?.getString(ARG_MSG)
        viewBinding.accept.text = arguments?.getString(ARG_OK)
        viewBinding.cancel.text = arguments?.getString(ARG_CANCEL)

        with(viewBinding) {

            accept.setOnClickListener {
                listener?.onConfirm(data)
                dismiss()
            }

            cancel.setOnClickListener {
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
