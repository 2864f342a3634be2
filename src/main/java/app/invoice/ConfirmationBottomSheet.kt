package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ComfirmationWithCheckboxBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The payload is never read here; both buttons hand it back to the listener unchanged.
 */
class ConfirmationBottomSheet<T>(private val payload: T) : BottomSheetDialogFragment() {

    private lateinit var viewBinding: ComfirmationWithCheckboxBottomSheetBinding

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
        // Back press and outside taps do not close the sheet, so OK or Cancel is the usual way
        // out.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ComfirmationWithCheckboxBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no arguments Bundle was set or a key is missing, getString gives null and the view
        // shows no text.
        viewBinding.message.text = arguments?.getString(ARG_MSG)
        viewBinding.okButton.text = arguments?.getString(ARG_OK)
        viewBinding.cancelButton.text = arguments?.getString(ARG_CANCEL)
        viewBinding.checkBox.text = arguments?.getString(ARG_CHECKBOX_TEXT)
        viewBinding.checked = arguments?.getBoolean(ARG_SHOW_CHECK_BOX)

        // The sheet is dismissed before the callback. The checkbox state is then read from the
        // binding, which still holds the views.
        viewBinding.okButton.setOnClickListener {
            dismiss()
            listener?.onConfirm(payload, viewBinding.checkBox.isChecked)
        }

        viewBinding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onCancel(payload, viewBinding.checkBox.isChecked)
        }
    }

    /**
     * Both callbacks receive the checkbox state, so a caller can use it even after a cancel.
     */
    interface ResultListener<T> {
        fun onConfirm(payload: T, checked: Boolean)
        fun onCancel(payload: T, checked: Boolean)
    }
}
