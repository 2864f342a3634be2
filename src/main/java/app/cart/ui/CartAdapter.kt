/*
 * Turns the flat cart list from CartViewModel into RecyclerView rows. getItemViewType maps each
 * item's runtime type to a number, and createItemViewHolder maps that number to a data-bound
 * layout and holder class, so the two tables must stay in step. The order and content of the rows
 * come entirely from the list; the adapter only chooses how each element is drawn.
 */
package app.cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.cart.ui.holders.CartAdjustmentHolder
import app.cart.ui.holders.CartAttributeHolder
import app.cart.ui.holders.CartChargeDividerHolder
import app.cart.ui.holders.CartChargeHolder
import app.cart.ui.holders.CartDividerHolder
import app.cart.ui.holders.CartPurchaseHolder
import app.cart.ui.holders.CartPurchaseTotalHolder
import app.cart.ui.holders.CartTotalHolder
import app.databinding.ItemDetailBaseBinding
import display.Displayable
import orderitems.ChargeItem
import orderitems.LocalizedText
import orderitems.OrderSummary
import w7.LabelItem
import w7.StatusItem
import com.elnevik.portia.R

class CartAdapter : BaseAdapter<Any, BaseViewHolder<Any>>(){
    /**
     * Type numbers must match the branches of createItemViewHolder. Checks run in order and the first
     * match wins, so an item that is both StatusItem and LabelItem gets type 5.
     */
    override fun getItemViewType(position: Int): Int {
        // Example: CartSummaryItem is a LabelItem, so it gets 4 and a CartPurchaseTotalHolder;
        // CartFooterItem is a StatusItem, so it gets 5 and a CartTotalHolder; the Pair markers get
        // 7; the bare divider String gets 6, which has no branch below and lands in the else
        // divider holder.
        return when (getItem(position)){
            is Displayable -> 0
            is LocalizedText -> 1
            is OrderSummary -> 2
            is ChargeItem -> 3
            is StatusItem -> 5
            is LabelItem -> 4
            is Pair<*, *> -> 7
            is String -> 6
            else -> super.getItemViewType(position)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            0 -> {
                // Every layout is inflated with attachToRoot false, because RecyclerView adds the
                // view itself.
                CartPurchaseHolder(DataBindingUtil.inflate(inflater, R.layout.view_item_cart_purchase, parent, false))
            }
            1 -> {
                CartAttributeHolder(DataBindingUtil.inflate(inflater, R.layout.view_item_cart_attribute, parent, false))
            }
            2 -> {
                CartAdjustmentHolder(DataBindingUtil.inflate(inflater, R.layout.view_item_cart_adjustments, parent, false))
            }
            3 -> {
                // Only charge rows get a long-click listener on titleText, and it holds this
                // adapter; it is set once per created holder, not on each bind.
                DataBindingUtil.inflate<ItemDetailBaseBinding>(inflater, R.layout.view_item_cart_charge, parent, false).apply {
                    titleText.setOnLongClickListener(ChargeLongClickListener(this@CartAdapter))
                }.run {
                    CartChargeHolder(this)
                }
            }
            4 -> {
                CartPurchaseTotalHolder(DataBindingUtil.inflate(inflater, R.layout.view_item_cart_purchase_total, parent, false))
            }
            5 -> {
                CartTotalHolder(DataBindingUtil.inflate(inflater, R.layout.view_item_cart_total, parent, false))
            }
            7 -> {
                CartChargeDividerHolder(DataBindingUtil.inflate(inflater, R.layout.view_item_cart_charge_divider, parent, false))
            }
            else -> {
                CartDividerHolder(DataBindingUtil.inflate(inflater, R.layout.view_item_cart_divider, parent, false))
            }
        }
    }

    companion object{
        /**
         * These strings are list markers that getItemViewType matches by type (Pair or String),
         * never by value, so changing the text does not change which row is drawn.
         */
        const val CART_CHARGE_DIVIDER_VISIBLE = "CartChargeDividerHolder"
        const val CART_DIVIDER_VISIBLE = "CartDividerHolder"
    }
}
