/*
 * Binds a cart purchase row to its Displayable summary.
 */
package app.cart.ui.holders

import app.auth.ui.BaseViewHolder
import app.databinding.ItemSummaryBinding
import display.Displayable

/**
 * Cart row of one purchase (view type 0, view_item_cart_purchase).
 */
class CartPurchaseHolder(binding: ItemSummaryBinding) : BaseViewHolder<Any>(binding) {
    override fun bind(position: Int, item: Any) {
        (binding as ItemSummaryBinding).setSummary(item as Displayable)
        // Applies the summary now, so a recycled row shows the new purchase at once.
        binding.executePendingBindings()
    }
}
