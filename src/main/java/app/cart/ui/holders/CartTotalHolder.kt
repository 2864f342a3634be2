package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.CounterTextBinding
import w7.StatusItem

/**
 * Cart row of the order's total (view type 5, view_item_cart_total).
 */
class CartTotalHolder(binding: CounterTextBinding) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        (binding as CounterTextBinding).setItem(item as StatusItem)
        binding.executePendingBindings()
    }
}
