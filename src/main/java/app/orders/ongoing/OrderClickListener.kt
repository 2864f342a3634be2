package app.orders.ongoing

import android.view.View
import com.elnevik.portia.data.orders.models.Order

/**
 * Hands a click on a row's details button to the adapter's item listener, with the order and
 * position bound to that row. A null order or no listener does nothing.
 */
class OrderClickListener(
    private val adapter: OrderDetailsWidget,
    private val order: Order?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        order ?: return
        adapter.itemClickListener?.onItemClick(view, order, position)
    }
}
