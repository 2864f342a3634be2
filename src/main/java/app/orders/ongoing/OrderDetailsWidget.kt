package app.orders.ongoing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.databinding.AbstractOrderItemBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order

/**
 * Adapter for ongoing orders; every row inflates view_item_order_ongoing.
 */
class OrderDetailsWidget : BaseAdapter<Order, BaseViewHolder<Order>>() {


  override fun createViewHolder(parent: ViewGroup, i: Int): BaseViewHolder<Order> {
    val itemBinding: AbstractOrderItemBinding =
      ViewDataBinding.k(LayoutInflater.from(parent.context), R.layout.view_item_order_ongoing, parent, false,
        DataBindingUtil.getDefaultComponent()) as AbstractOrderItemBinding
    return OrderViewHolder(itemBinding)
  }

  inner class OrderViewHolder(itemBinding: AbstractOrderItemBinding) : BaseViewHolder<Order>(itemBinding) {

    override fun bind(position: Int, item: Any?) {
      // A null item skips setOrder, but the row still gets a click listener carrying the null
      // order and its position.
      val order = item as Order?
      val orderBinding = binding as AbstractOrderItemBinding


      if (order != null) {
        orderBinding.setOrder(order)
      }
      orderBinding.orderLayout.setOnClickListener(OrderClickListener(this@OrderDetailsWidget, order, position))
      binding.h()
    }


  }


}
