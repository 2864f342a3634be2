package app.cart.ui

import app.orders.items.StatusItem
import com.elnevik.portia.data.orders.models.OrderCart

class CartFooterItem(val cart: OrderCart) : StatusItem {
    override val subtitle: String
        get() = "${cart.amount}${cart.currency}"
}
