package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.TextLabelBinding
import w7.LabelItem

/**
 * Cart row of the purchases' total (view type 4, view_item_cart_purchase_total).
 */
class CartPurchaseTotalHolder(binding: TextLabelBinding) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        (binding as TextLabelBinding).setItem(item as LabelItem)
        binding.executePendingBindings()
    }
}
