package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.EmptyLayoutBinding

/**
 * Plain divider after each purchase (view type 6, view_item_cart_divider); it binds nothing.
 */
class CartDividerHolder(binding: EmptyLayoutBinding) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        binding.executePendingBindings()
    }
}
