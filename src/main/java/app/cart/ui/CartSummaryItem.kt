package app.cart.ui

import app.orders.items.LabelItem
import com.elnevik.portia.data.orders.models.OrderCart

class CartSummaryItem(val cart: OrderCart) : LabelItem {
    override val title: String
        get() = "${cart.purchaseTotal}${cart.currency}"
}
