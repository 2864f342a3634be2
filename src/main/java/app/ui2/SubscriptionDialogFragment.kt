/*
 * Shows a non-cancelable dialog with a transparent window background sized to 85% of the screen
 * width; its main button reports onSubscribeClick to the listener, while the second button and the
 * image close it.
 */
package app.ui2

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonImageBinding

class SubscriptionDialogFragment : DialogFragment() {

    var listener: SubscriptionDialogListener? = null
    private lateinit var binding: ButtonImageBinding

    companion object {
        const val TAG = "SubscriptionDialog"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the system display size, not the activity window's; for example a 1080-pixel-wide
        // screen gives 1080 * 0.85 = 918 pixels of width.
        val dm: DisplayMetrics = Resources.getSystem().displayMetrics
        val rect: Rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percent = 85f
        val per: Float = percent / 100
        val dialogWidth: Float = rect.width() * per
        dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonImageBinding.inflate(inflater, container, false)
        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        // With no listener set, a tap does nothing and the dialog stays open.
        binding.button.setOnClickListener { listener?.onSubscribeClick() }
        binding.secondButton.setOnClickListener { dismiss() }
        binding.image.setOnClickListener { dismiss() }
    }

    interface SubscriptionDialogListener {
        fun onSubscribeClick()
    }

}
