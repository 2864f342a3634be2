package app.faq

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment

/**
 * The order details toolbar's back button: leaves the screen. OrderDetailsObserver sets it again
 * with each loaded order (the Pair of OrderCart and TimeLineUiModel); leaving needs no part of it.
 */
class FaqClickListener(
    private val fragment: OrderDetailsFragment,
    @Suppress("UNUSED_PARAMETER") order: Pair<*, *>
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigateUp()
    }
}
