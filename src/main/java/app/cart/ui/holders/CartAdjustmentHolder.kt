package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.OrderInfoBinding2
import orderitems.OrderSummary

/**
 * Cart row of one adjustment such as a shipping charge (view type 2, view_item_cart_adjustments).
 */
class CartAdjustmentHolder(binding: OrderInfoBinding2) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        (binding as OrderInfoBinding2).setOrderSummary(item as OrderSummary)
        binding.executePendingBindings()
    }
}
