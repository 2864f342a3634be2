package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.DividerBaseBinding

/**
 * Divider around a purchase's charges (view type 7, view_item_cart_charge_divider). The item is a
 * Pair of CartAdapter.CART_CHARGE_DIVIDER_VISIBLE and a Boolean: true opens the charge block,
 * false closes it.
 */
class CartChargeDividerHolder(binding: DividerBaseBinding) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        (binding as DividerBaseBinding).setEnabled((item as Pair<*, *>).second as Boolean)
        binding.executePendingBindings()
    }
}
