/*
 * Shows a bottom sheet that asks whether to log out, with a check box and two buttons.
 * onCreateView inflates the layout into the binding, and onViewCreated wires the buttons: accept
 * passes the check box state to onResult, cancel calls onConfirm, and each then dismisses the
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
import app.databinding.ConfirmDialogBinding3

class LogoutDialog : BottomSheetDialogFragment() {

    private lateinit var viewBinding: ConfirmDialogBinding3

    /**
     * If this is null, the buttons only dismiss the sheet.
     */
    var listener: LogoutListener? = null

    companion object {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and outside taps do not close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.confirmation_logout_dialog, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        with(viewBinding) {
            acceptButton.setOnClickListener {
                // The check box asks to sign out on every device too.
                listener?.onResult(checkBox.isChecked)
                dismiss()
            }

            cancelButton.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
        }
    }
    interface LogoutListener {

        fun onConfirm()
        /**
         * Gets true when the box was ticked at the moment accept was tapped.
         */
        fun onResult(result:Boolean)
    }
}
