package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.TitleBinding
import orderitems.LocalizedText

/**
 * Cart row of one attribute of a purchase (view type 1, view_item_cart_attribute).
 */
class CartAttributeHolder(binding: TitleBinding) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        (binding as TitleBinding).setTitle(item as LocalizedText)
        binding.executePendingBindings()
    }
}
