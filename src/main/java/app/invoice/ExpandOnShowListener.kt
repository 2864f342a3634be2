/*
 * Expands a bottom sheet dialog when it is shown: the sheet's container is resized to 95% of the
 * screen height, the behavior state is set to 3 and dragging is turned off. It has to be set as
 * the dialog's show listener, because it works on views found in the shown dialog. The private
 * primary constructor and the two public ones accept only the two listed fragment types. Both
 * branches run the same steps and use the fragment only to reach the activity's display metrics.
 */
package app.invoice

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnevik.portia.R

class ExpandOnShowListener private constructor(private val fragment: Fragment) : DialogInterface.OnShowListener {

    constructor(fragment: CreatedInvoiceBottomSheet) : this(fragment as Fragment)

    constructor(fragment: DocumentViewerFragment) : this(fragment as Fragment)

    override fun onShow(dialog: DialogInterface?) {
        when (fragment) {
            is CreatedInvoiceBottomSheet -> {
                // The cast throws if the dialog is not a BottomSheetDialog.
                dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                // If the container isn't found, the height is left alone, but the behavior is
                // still changed below.
                var layoutParams: ViewGroup.LayoutParams? = null
                if (bottomSheet != null) {
                    layoutParams = bottomSheet.layoutParams
                }
                // Example: heightPixels 2000 gives 1900; toInt truncates, so 2001 also gives 1900.
                val windowHeight =
                    (fragment.requireActivity().resources.displayMetrics.heightPixels * 0.95).toInt()
                if (layoutParams != null) {
                    layoutParams.height = windowHeight
                }
                if (bottomSheet != null) {
                    bottomSheet.layoutParams = layoutParams
                }
                val bottomSheetBehavior = dialog.behavior
                bottomSheetBehavior.state = 3
                // The user cannot drag the sheet down to shrink or close it.
                bottomSheetBehavior.isDraggable = false
            }
            is DocumentViewerFragment -> {
                dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                var layoutParams: ViewGroup.LayoutParams? = null
                if (bottomSheet != null) {
                    layoutParams = bottomSheet.layoutParams
                }
                val windowHeight =
                    (fragment.requireActivity().resources.displayMetrics.heightPixels * 0.95).toInt()
                if (layoutParams != null) {
                    layoutParams.height = windowHeight
                }
                if (bottomSheet != null) {
                    bottomSheet.layoutParams = layoutParams
                }
                val bottomSheetBehavior = dialog.behavior
                bottomSheetBehavior.state = 3
                bottomSheetBehavior.isDraggable = false
            }
        }
    }
}
