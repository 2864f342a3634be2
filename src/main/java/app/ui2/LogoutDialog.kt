package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.f_2
import com.google.android.material.bottomsheet.b_2
import com.elnevik.portia.R
import databinding.ConfirmDialogBinding

/**
 * The texts come from the layout itself, since no arguments are read here.
 */
class LogoutDialog : b_2() {

    private lateinit var viewBinding: ConfirmDialogBinding

    var listener: LogoutListener? = null

    companion object

    override fun O(bundle: Bundle?) {
        super.O(bundle)
        z0(false)
    }

    override fun P(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The cast fails with ClassCastException unless this layout's binding is a
        // ConfirmDialogBinding.
        viewBinding = ViewDataBinding.k(inflater, R.layout.confirmation_logout_dialog, container, false, f_2.b) as ConfirmDialogBinding
        return viewBinding.e
    }


    override fun b0(view: View, bundle: Bundle?) {
        with(viewBinding) {
            // With no listener set, each button still dismisses the dialog.
            acceptButton.setOnClickListener {
                listener?.onConfirm()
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
        fun onResult(result:Boolean)
    }
}
