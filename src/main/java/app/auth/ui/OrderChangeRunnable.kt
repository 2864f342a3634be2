package app.auth.ui

import com.elnevik.portia.data.orders.models.Order

/**
 * Applies a live change of one order to an orders list on the main thread: mode 0 removes the
 * order's row, mode 1 redraws it. Rows are matched by portiaId; a null order or an order not in
 * the list changes nothing.
 */
class OrderChangeRunnable(
    private val adapter: BaseAdapter<Order, *>,
    private val order: Order?,
    private val mode: Int
) : Runnable {
    override fun run() {
        val portiaId = order?.portiaId ?: return
        val position = adapter.items.indexOfFirst { it.portiaId == portiaId }
        if (position < 0) return
        if (mode == 0) {
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
        } else {
            adapter.notifyItemChanged(position)
        }
    }
}
