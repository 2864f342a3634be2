/*
 * Turns Order items into rows inflated from view_item_order_new. Each row's two action buttons get
 * an OrderClickListener that carries the adapter, the order, its position and a button index of 0
 * or 1.
 */
package app.orders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.databinding.OrderActionsBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order

class OrderAdapter : BaseAdapter<Order, BaseViewHolder<Order>>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Order> {
        return OrderViewHolder(
            DataBindingUtil.inflate<OrderActionsBinding>(
                LayoutInflater.from(parent.context), R.layout.view_item_order_new,
                parent, false
            )
        )
    }


    /**
     * Declared inner so that it can hand this@OrderAdapter to each click listener.
     */
    inner class OrderViewHolder(private val itemBinding: OrderActionsBinding) :
        BaseViewHolder<Order>(itemBinding) {

        override fun bind(position: Int, item: Order) {
            val order: Order? = item
            if (order != null) {
                itemBinding.setOrder(order)
            }
            itemBinding.btnAction1
                .setOnClickListener(OrderClickListener(this@OrderAdapter, order, position, 0))
            itemBinding.btnAction2
                .setOnClickListener(OrderClickListener(this@OrderAdapter, order, position, 1))

            // Applies the new order to the views right away, not on the next frame, so a recycled
            // row never briefly shows the previous item.
            itemBinding.executePendingBindings()
        }
    }

}
