/*
 * Footer row text is the cart amount followed directly by the currency.
 */
package app.cart.ui

import w7.StatusItem
import com.elnevik.portia.data.orders.models.OrderCart

class CartFooterItem(val cart: OrderCart) : StatusItem {
    override fun getFormattedPurchaseTotal() = "${cart.amount}${cart.currency}"
}
