package app.allorders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.databinding.AbstractOrderBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order

/**
 * Adapter of the all-orders list; every row inflates view_item_order_all. Both row buttons hand
 * the click to the item listener, which tells them apart by view id.
 */
class OrderSummaryHelper : BaseAdapter<Order, BaseViewHolder<Order>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Order> =
        OrderViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_order_all, parent, false)
        )

    inner class OrderViewHolder(private val itemBinding: AbstractOrderBinding) : BaseViewHolder<Order>(itemBinding) {
        override fun bind(position: Int, item: Order) {
            itemBinding.setOrder(item)
            itemBinding.rejectBtn.setOnClickListener(OrderItemClickListener(this@OrderSummaryHelper, item, position, 0))
            itemBinding.acceptBtn.setOnClickListener(OrderItemClickListener(this@OrderSummaryHelper, item, position, 1))
            itemBinding.executePendingBindings()
        }
    }
}
