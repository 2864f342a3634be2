/*
 * Holds one shipping step for display: icon, texts, date and flags for which buttons show, plus a
 * check on whether a cart is confirmed.
 */
package app.checkout.items

import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.OrderCart

data class Shipping(
    var iconDrawable: Int = R.drawable.ic_unchecked,
    var title: String = "",
    var text1: String = "",
    var date: String = "",
    var readyBtnTxt: String = "",
    var isShowReadyBtn: Boolean = false,
    var isShowCompleteBtn: Boolean = false,
    var isShowLayout: Boolean = false,
    var isShowDriverInfoBtn: Boolean = false,
    var isShowTrackingInfoBtn: Boolean = false,
    var isShowRequestDriver: Boolean = false,
) {
    /**
     * True only when driver info is present and shipmentWaybill equals exactly true; any other
     * waybill value gives false.
     */
    fun isCartConfirmed(cart: OrderCart) =
        cart.driverInfo != null && cart.shipmentWaybill == true
}
