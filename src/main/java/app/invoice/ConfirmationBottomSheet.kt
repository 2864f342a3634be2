/*
 * Shows a bottom sheet that back presses and outside taps cannot dismiss, with a message, two
 * buttons and a checkbox whose texts come from the fragment arguments. Either button dismisses the
 * sheet and then passes the constructor payload and the checkbox's current state to the listener,
 * through onConfirm or onCancel. Without a listener, a click just dismisses.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AbstractCheckBoxDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmationBottomSheet<T>(@JvmField val payload: T) : BottomSheetDialogFragment() {

    lateinit var viewBinding: AbstractCheckBoxDialogBinding

    @JvmField
    var listener: ResultListener<T>? = null

    companion object {
        private const val ARG_MSG = "ARG_MSG"
        private const val ARG_OK = "ARG_OK"
        private const val ARG_CANCEL = "ARG_CANCEL"
        private const val ARG_CHECKBOX_TEXT = "ARG_CHECKBOX_TEXT"
        private const val ARG_SHOW_CHECK_BOX = "ARG_SHOW_CHECK_BOX"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AbstractCheckBoxDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key leaves each text null.
        viewBinding.messageText.text = arguments?.getString(ARG_MSG)
        viewBinding.positiveButton.text = arguments?.getString(ARG_OK)
        viewBinding.negativeButton.text = arguments?.getString(ARG_CANCEL)
        viewBinding.checkBox.text = arguments?.getString(ARG_CHECKBOX_TEXT)
        // getBoolean gives false for a missing key, and null reaches the binding when there are no
        // arguments at all.
        viewBinding.setChecked(arguments?.getBoolean(ARG_SHOW_CHECK_BOX))

        // The sheet is dismissed before the listener runs, and the checkbox state is read at click
        // time.
        viewBinding.positiveButton.setOnClickListener {
            dismiss()
            listener?.onConfirm(payload, viewBinding.checkBox.isChecked)
        }

        viewBinding.negativeButton.setOnClickListener {
            dismiss()
            listener?.onCancel(payload, viewBinding.checkBox.isChecked)
        }
    }

    /**
     * Both callbacks get the same payload and checkbox state, and which one runs tells which
     * button was pressed.
     */
    interface ResultListener<T> {
        fun onConfirm(payload: T, checked: Boolean)
        fun onCancel(payload: T, checked: Boolean)
    }
}
