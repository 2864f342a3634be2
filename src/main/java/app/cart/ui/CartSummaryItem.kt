/*
 * Summary row text is the purchase total followed directly by the currency.
 */
package app.cart.ui

import w7.LabelItem
import com.elnevik.portia.data.orders.models.OrderCart

class CartSummaryItem(val cart: OrderCart) : LabelItem {
    override fun getFormattedAmount() = "${cart.purchaseTotal}${cart.currency}"
}
