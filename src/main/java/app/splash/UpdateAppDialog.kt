/*
 * Shows an update prompt dialog whose behaviour depends on isForce. A forced prompt cannot be
 * cancelled and never notifies its listener on dismissal. An optional prompt can be cancelled and
 * calls DismissListener.onDismissed once it is dismissed. The layout is inflated through data
 * binding in onCreateView, sized to full width in onStart, and given its click handlers in
 * onViewCreated.
 */
package app.splash

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ToggleBinding
import com.elnevik.portia.R

class UpdateAppDialog
/*
 * Class constructor
 * @param isForce
 * whether update is force or not.
 */
    (private val isForce: Boolean = false) : DialogFragment() {
    private lateinit var binding: ToggleBinding
    var listener: DismissListener? = null

    /*
    * Fragment lifecycle functions*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.update_app_dialog,
            container,
            false
        )
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setEnabled(isForce)
        // Blocks cancellation by back press or outside touch when the update is forced.
        isCancelable = !isForce
        binding.iconView.setOnClickListener {
            // Tapping the icon hides it and changes the label text to the remove_ad string.
            it.visibility = View.GONE
            binding.toggleLabel.setText(R.string.remove_ad)
        }

        binding.toggleButton.setOnClickListener {
            dismiss()
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isForce)
            listener?.onDismissed()
    }

    /* Fragment lifecycle functions*/
    /*
    * Callback for the fragment dismiss listener*/
    interface DismissListener {
        fun onDismissed()
    }


    companion object {
         val TAG = "UpdateAppDialog"
    }

}
