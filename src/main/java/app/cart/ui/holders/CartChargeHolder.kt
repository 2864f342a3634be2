package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.ItemDetailBaseBinding
import orderitems.ChargeItem

/**
 * Cart row of one charge of a purchase (view type 3, view_item_cart_charge).
 */
class CartChargeHolder(binding: ItemDetailBaseBinding) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        (binding as ItemDetailBaseBinding).setItemDetail(item as ChargeItem)
        binding.executePendingBindings()
    }
}
