package app.faq

import android.view.View
import app.invoice.EditOrderSheet
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment

/**
 * The order details toolbar's edit-order button (shown while the order's showOptionMenu is true):
 * opens the edit-order sheet for the loaded order. OrderDetailsObserver sets it again with each
 * loaded order, the Pair of OrderCart and TimeLineUiModel.
 */
class FaqClickListener(
    private val fragment: OrderDetailsFragment,
    private val order: Pair<*, *>
) : View.OnClickListener {
    override fun onClick(v: View) {
        EditOrderSheet(fragment, order.first as OrderCart).show(fragment.childFragmentManager, "EditOrderSheet")
    }
}
