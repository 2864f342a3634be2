/*
 * Adapter that shows orders in rows of the view_item_order_ongoing layout. createItemViewHolder
 * inflates each row binding and wraps it in OrderViewHolder. bind sets the order on the binding,
 * attaches a click listener to the action button, and flushes the binding so the row shows its new
 * order at once.
 */
package app.orders.ongoing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.databinding.AbstractOrderItemBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order

class OrderDetailsWidget : BaseAdapter<Order, BaseViewHolder<Order>>() {


  override fun createItemViewHolder(parent: ViewGroup, i: Int): BaseViewHolder<Order> {
    val itemBinding: AbstractOrderItemBinding =
      DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_order_ongoing, parent, false)
    return OrderViewHolder(itemBinding)
  }

  inner class OrderViewHolder(itemBinding: AbstractOrderItemBinding) : BaseViewHolder<Order>(itemBinding) {

    override fun bind(position: Int, item: Order) {
      val order: Order? = item
      val orderBinding = binding as AbstractOrderItemBinding


      if (order != null) {
        orderBinding.setOrder(order)
      }
      // The listener is replaced on every bind, so a recycled row's listener holds its current
      // order and position.
      orderBinding.actionButton.setOnClickListener(OrderClickListener(this@OrderDetailsWidget, order, position))
      binding.executePendingBindings()
    }


  }


}
