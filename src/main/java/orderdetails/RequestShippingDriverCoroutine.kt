/*
 * Requests a delivery driver for an order; an ActionException whose action is "action-required"
 * becomes a message naming the delivery fee, and other errors go to handleError.
 */
package orderdetails

import com.elnevik.portia.R
import app.auth.ActionException
import app.auth.ErrorResponse
import app.auth.SuccessResponse

/**
 * Set order to be with shipping driver.
 */
internal suspend fun OrderDetailsViewModel.requestShippingDriverCoroutine(
    orderId: Int,
): kotlin.Unit {
    setLoading()
    val response = this.ordersApi.requestDriver(orderId)
    if (response is SuccessResponse) {
        resetState()
    } else if (response is ErrorResponse) {
        if (response.error is ActionException) {
            // resetState runs for every ActionException, even when no message is shown.
            resetState()
            val errorResponse = response.error.errorResponse
            if (errorResponse?.action == "action-required") {
                val orderCart = orderCartLiveData.value?.first
                var deliveryFee = ""
                if (orderCart != null) {
                    // The fee is the total of the first shipping_charge adjustment followed by the
                    // cart currency, for example total "15" and currency "USD" give "15 USD"; with
                    // no such adjustment or no cart, the message gets an empty fee.
                    val tmpDeliveryFeeTotal = orderCart.adjustments.firstOrNull {
                        it.type == "shipping_charge"
                    }?.total
                    if (tmpDeliveryFeeTotal != null) {
                        deliveryFee =
                            tmpDeliveryFeeTotal + " " + orderCartLiveData.value?.first?.currency
                    }
                }
                messageEvents.value = getContext().getString(
                    R.string.delivery_company_is_closed_message_text,
                    deliveryFee
                )
            }
        } else {
            handleError(response.error, true)
        }
    }
}
