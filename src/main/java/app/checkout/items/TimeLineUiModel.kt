/*
 * Builds the display state for an order timeline from one OrderCart as four step objects (receipt,
 * payment, shipping, delivery), each with an icon, texts, a date and button visibility flags. The
 * Factory fills each step inside its own apply block. Later assignments override earlier ones, so
 * the order of the if and when blocks decides the final values. Texts come from Android string
 * resources through the given Context. The choices depend on the cart's confirmed, paid,
 * authorized, canceled and archived flags, its delivery method and its fullfilment code. Besides
 * building the model, create also sets hideTrackingBtn on the cart's own DriverInfo object.
 */
package app.checkout.items

import android.content.Context
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.DeliveryMethod
import com.elnevik.portia.data.orders.models.DriverInfo
import com.elnevik.portia.data.orders.models.OrderCart

/**
 * Every field is a var, so callers can change the model after create returns. driverInfo refers to
 * the same DriverInfo instance the cart holds.
 */
data class TimeLineUiModel(
    var receipt: Receipt,
    var payment: Payment,
    var shipping: Shipping,
    var delivery: Delivery,
    var isOrderShippingIntegrationEnabled: Boolean,
    var vetrinaId: String,
    var showOptionMenu: Boolean,
    var cancelReason: String?,
    var driverInfo: DriverInfo? = null
) {
    /**
     * Holds no state, so each create call builds new step objects and depends only on its
     * arguments.
     */
    class Factory {
        /**
         * Fills the steps in a fixed order: receipt, payment, shipping, delivery. It then sets the
         * tracking flag on the driver info and wraps everything in the model.
         */
        fun create(orderCart: OrderCart, context: Context): TimeLineUiModel {
            val receipt = Receipt().apply {
                name = orderCart.shippingAddress.name.orEmpty()
                shareLink = orderCart.shareLink
                // The waybill shows only when shipmentWaybill is exactly true, so null counts as
                // false, and only when the order is not canceled.
                this.isShowWaybill = orderCart.shipmentWaybill == true && !orderCart.canceled
                // A null coordinate leaves the Receipt's own default in place, and the directions
                // check below tests that value.
                orderCart.shippingAddress.lat?.let {
                    lat = it
                }
                orderCart.shippingAddress.lng?.let {
                    lng = it
                }
                // isNullOrEmpty treats an empty string the same as null, so a blank "" street or
                // phone also hides its line.
                isShowStName = !orderCart.shippingAddress.line1.isNullOrEmpty()
                isShowPhone = !orderCart.shippingAddress.telephone.isNullOrEmpty()
                // The comma is always appended, so the line is hidden only when it is a lone comma.
                // Null city and country give ",".
                cityCountry = StringBuilder().apply {
                    append(orderCart.shippingAddress.city.orEmpty())
                    append(',')
                    append(orderCart.shippingAddress.country.orEmpty())
                }.toString()
                    .also {
                        isShowCityCountry = it != ","
                    }
                // When line1 is null, stName keeps its default, which matches isShowStName being
                // false above.
                orderCart.shippingAddress.line1?.let {
                    stName = it
                }
                phone = orderCart.shippingAddress.telephone.orEmpty()
                date = orderCart.authorizedDate
                // directions need both coordinates
                this.isShowDirections = this.lat.isNotEmpty() && this.lng.isNotEmpty()
                // Export invoice starts visible here and is turned off only by the archived block
                // below.
                isShowExportInvoice = true

                iconDrawable = R.drawable.ic_checked

                // For a confirmed order isShowAcceptOrder is not touched here and keeps its default.
                if (!orderCart.confirmed) {
                    isShowAcceptOrder = !orderCart.canceled
                }

                // isArchived == true treats null as not archived. This block runs after the
                // defaults above, so it overrides them. It also hides the share and call buttons,
                // which are otherwise left at their Receipt defaults.
                if (orderCart.isArchived == true) {
                    isShowExportInvoice = false
                    isShowDirections = false
                    isShowAcceptOrder = false
                    isShowShareBtn = false
                    isShowCallBtn = false

                }
                if (orderCart.deliveryMethodType == DeliveryMethod.STORE_PICKUP ||
                    orderCart.deliveryMethodType == DeliveryMethod.STORE_VISIT ||
                    orderCart.deliveryMethodType == DeliveryMethod.DINE_IN
                ) {
                    isShowDirections = false
                }
            }

            // text1 starts as the cash-on-delivery string and is rewritten below by the paid or
            // unpaid branch. text2 starts as the suspended-payment string.
            val payment = Payment().apply {
                this.authorized = orderCart.authorized
                text1 = context.getString(
                    R.string.customerChooseCashOnDel, orderCart.paymentMethodName.orEmpty()
                )
                text2 = context.getString(R.string.paymentSuspended)
                isShowText2 = false
                if (!orderCart.confirmed) {
                    iconDrawable = R.drawable.ic_unchecked
                    isShowPaidBtn = false
                    isShowPendingBtn = false
                    isShowText2 = false
                    isShowLayout = false
                }
                // Amount and currency are joined with no separator, so "50" and "EGP" give
                // "50EGP".
                if (orderCart.paid) {
                    this.text1 = context.getString(
                        R.string.paymentHint1,
                        orderCart.amount + orderCart.currency,
                        orderCart.paymentMethodName.orEmpty()
                    )
                    // The refund line shows only when refunded is non-null, non-blank and parses
                    // to a nonzero number. "0" or "0.00" hides it. "12.5" shows "12.5" followed by
                    // the currency.
                    orderCart.refunded?.let {
                        if (!it.isBlank() && it.toDouble() != 0.0) {
                            text2 = context.getString(R.string.paymentHint3, orderCart.refunded + orderCart.currency)
                            isShowText2 = true
                        } else isShowText2 = false
                    } ?: run { isShowText2 = false }
                } else {
                    text1 = context.getString(
                        R.string.customerChooseCashOnDel,
                        orderCart.paymentMethodName.orEmpty()
                    )
                    if (orderCart.authorized) {
                        context.getString(R.string.paymentSuspended)
                        isShowText2 = true
                    } else {
                        isShowText2 = false
                    }
                }
                // This runs after the not-confirmed block and overrides its iconDrawable and
                // isShowLayout. Paid gives the checked icon, authorized but unpaid gives pause, and
                // neither gives unchecked or, if canceled, the red cancel icon.
                if (orderCart.paid) {
                    if (orderCart.canceled) {
                        isShowLayout = true
                        isShowPaidBtn = false
                        isShowPendingBtn = false
                        iconDrawable = R.drawable.ic_checked
                        date = orderCart.paidDate.orEmpty()
                    } else {
                        iconDrawable = R.drawable.ic_checked
                        isShowPaidBtn = false
                        isShowPendingBtn = false
                        isShowLayout = true
                        date = orderCart.paidDate.orEmpty()
                    }
                } else {
                    // Authorized but unpaid offers only the paid button, unless canceled. In both
                    // cases the pause icon is used and the date is cleared.
                    if (orderCart.authorized) {
                        if (orderCart.canceled) {
                            isShowLayout = true
                            isShowPaidBtn = false
                            isShowPendingBtn = false
                            iconDrawable = R.drawable.ic_pause
                            date = ""
                        } else {
                            iconDrawable = R.drawable.ic_pause
                            isShowPaidBtn = true
                            isShowPendingBtn = false
                            isShowLayout = true
                            date = ""
                        }
                    } else {
                        // Unpaid, unauthorized and canceled hides the whole step. Unpaid,
                        // unauthorized and active offers both buttons and leaves the date
                        // untouched.
                        if (orderCart.canceled) {
                            isShowLayout = false
                            isShowPaidBtn = false
                            isShowPendingBtn = false
                            iconDrawable = R.drawable.ic_cancel_red
                            date = ""
                        } else {
                            iconDrawable = R.drawable.ic_unchecked
                            isShowPaidBtn = true
                            isShowPendingBtn = true
                            isShowLayout = true
                        }
                    }
                }

                // This block runs last, so an archived cart never shows payment action buttons,
                // whatever the state above chose.
                if (orderCart.isArchived == true) {
                    isShowPaidBtn = false
                    isShowPendingBtn = false
                }
            }

            // The not-confirmed defaults come first. Then the title and ready text are set per
            // delivery method. Then the fullfilment code picks the text, icon and buttons. Finally
            // the step is gated by payment state, delivery handler and archive state, in that
            // order.
            val shipping = Shipping().apply {
                if (!orderCart.confirmed) {
                    iconDrawable = R.drawable.ic_unchecked
                    isShowLayout = false
                    isShowCompleteBtn = false
                    isShowReadyBtn = false
                }

                // For example, DINE_IN gets the shipping_and_delivery title and the readyToApply
                // button text. Any method not listed, including null, falls to else.
                when (orderCart.deliveryMethodType) {
                    DeliveryMethod.STORE_PICKUP -> {
                        title = context.getString(R.string.shipping_and_delivery)
                        readyBtnTxt = context.getString(R.string.readyForPickup)
                    }
                    DeliveryMethod.STORE_VISIT, DeliveryMethod.DINE_IN -> {
                        title = context.getString(R.string.shipping_and_delivery)
                        readyBtnTxt = context.getString(R.string.readyToApply)
                    }

                    else -> {
                        title = context.getString(R.string.shipping)
                        readyBtnTxt = context.getString(R.string.readyToShip)

                    }
                }

                // The code is matched as an exact string. A value outside "000", "100", "110" and
                // "111", or null, matches no branch, so text1, the icon and the buttons keep their
                // earlier values.
                when (orderCart.fullfilment) {
                    "000" -> {
                        text1 = when (orderCart.deliveryMethodType) {
                            DeliveryMethod.STORE_PICKUP,
                            DeliveryMethod.STORE_VISIT,
                            DeliveryMethod.DINE_IN -> context.getString(R.string.shipping_in_preparation_msg)
                            else -> context.getString(R.string.shippingHint1)
                        }

                        // A canceled order hides the step and uses the red cancel icon. Otherwise
                        // only the ready button is offered and the date is cleared.
                        if (orderCart.canceled) {
                            isShowLayout = false
                            iconDrawable = R.drawable.ic_cancel_red
                        } else {
                            isShowLayout = true
                            isShowCompleteBtn = false
                            isShowReadyBtn = true
                            isShowDriverInfoBtn = false
                            isShowTrackingInfoBtn = false
                            date = ""
                        }
                    }
                    "100" -> {
                        text1 = when (orderCart.deliveryMethodType) {
                            DeliveryMethod.STORE_PICKUP -> {
                                context.getString(
                                    R.string.shipping_pickup_ready_msg,
                                    orderCart.visitDate.orEmpty()
                                )
                            }
                            DeliveryMethod.STORE_VISIT -> {
                                context.getString(
                                    R.string.shipping_store_visit_ready_msg,
                                    orderCart.visitDate.orEmpty()
                                )
                            }
                            DeliveryMethod.DINE_IN -> {
                                context.getString(R.string.shipping_dine_in_ready_msg)
                            }
                            else -> {
                                // The courier text needs both deliveryHandler and driverInfo to be
                                // non-null. If either is missing, the generic shippingHint1 text
                                // is used.
                                if (orderCart.deliveryHandler != null
                                    && orderCart.driverInfo != null
                                ) {
                                    if (orderCart.shipmentWaybill == true) {
                                        context.getString(R.string.shippingAramex)
                                    } else {
                                        if (orderCart.shipmentWaybill == true)
                                            context.getString(R.string.shippingHintAfterFindDriver2)
                                        else
                                            context.getString(R.string.shippingHintAfterFindDriver)
                                    }

                                } else context.getString(R.string.shippingHint1)
                            }
                        }

                        // When canceled, the step stays visible only if the order was already
                        // paid. The pause icon is kept either way.
                        if (orderCart.canceled) {
                            isShowLayout = orderCart.paid
                            iconDrawable = R.drawable.ic_pause
                        } else {
                            isShowLayout = true
                            iconDrawable = R.drawable.ic_pause
                            isShowCompleteBtn = true
                            isShowReadyBtn = false
                            // When isCartConfirmed returns true, the tracking button replaces the
                            // driver info button. Otherwise the driver info button shows only when
                            // driverInfo is present.
                            if (isCartConfirmed(orderCart)) {
                                isShowTrackingInfoBtn = true
                                isShowDriverInfoBtn = false
                            } else {
                                isShowTrackingInfoBtn = false
                                isShowDriverInfoBtn = orderCart.driverInfo != null
                            }
                            date = ""
                        }
                    }
                    "110", "111" -> {
                        text1 = when (orderCart.deliveryMethodType) {
                            DeliveryMethod.STORE_PICKUP -> {
                                context.getString(R.string.shipping_pickup_delivered_msg)
                            }
                            DeliveryMethod.STORE_VISIT, DeliveryMethod.DINE_IN -> {
                                context.getString(R.string.shipping_store_visit_dine_in_delivered_msg)
                            }
                            else -> {
                                context.getString(R.string.shippingHint2)
                            }
                        }

                        if (orderCart.canceled) {
                            isShowLayout = orderCart.paid
                            iconDrawable = R.drawable.ic_checked
                        } else {
                            isShowLayout = true
                            iconDrawable = R.drawable.ic_checked
                            isShowCompleteBtn = false
                            isShowReadyBtn = false
                            if (isCartConfirmed(orderCart)) {
                                isShowTrackingInfoBtn = true
                                isShowDriverInfoBtn = false
                            } else {
                                isShowTrackingInfoBtn = false
                                isShowDriverInfoBtn = orderCart.driverInfo != null
                            }

                            // In-store methods show deliveryDate and other methods show
                            // shipmentDate. A null date becomes "".
                            date = when (orderCart.deliveryMethodType) {
                                DeliveryMethod.STORE_PICKUP, DeliveryMethod.STORE_VISIT, DeliveryMethod.DINE_IN -> {
                                    orderCart.deliveryDate.orEmpty()
                                }
                                else -> {
                                    orderCart.shipmentDate.orEmpty()
                                }
                            }
                        }
                    }
                }

                // This runs after the fullfilment branch, so an order that is neither paid nor
                // authorized never shows the shipping step.
                if (!orderCart.paid && !orderCart.authorized) {
                    isShowLayout = false
                }

                // This can only turn the complete button off. When hasDeliveryHandlerId returns
                // true, the button is hidden.
                if (isShowCompleteBtn) {
                    isShowCompleteBtn = !orderCart.hasDeliveryHandlerId()
                }

                // Archive is checked last, so it wins over every choice above for these two
                // buttons.
                if (orderCart.isArchived == true) {
                    isShowReadyBtn = false
                    isShowCompleteBtn = false
                }

                // The request-driver button shows unless shipmentWaybill is exactly true, with
                // null counting as false. Unlike the buttons above, it ignores the archive state.
                isShowRequestDriver = orderCart.shipmentWaybill != true
            }

            // The delivery step copies the method, handler and visit date, then follows the same
            // pattern as shipping: not-confirmed defaults, a fullfilment branch, then gating.
            val delivery = Delivery().apply {
                this.deliveryMethodEnum = orderCart.deliveryMethodType
                this.deliveryHandler = orderCart.deliveryHandler
                this.visitDate = orderCart.visitDate

                // In-store methods hide the whole step, but its fields are still filled below.
                when (orderCart.deliveryMethodType) {
                    DeliveryMethod.STORE_PICKUP,
                    DeliveryMethod.STORE_VISIT,
                    DeliveryMethod.DINE_IN -> isHidden = true

                    else -> isHidden = false
                }

                if (!orderCart.confirmed) {
                    iconDrawable = R.drawable.ic_unchecked
                    isShowCompleteBtn = false
                    isShowLayout = false
                }

                // With "000" or "100", the delivery step is always hidden. Only "110" and "111"
                // can show it, and unknown codes leave earlier values in place.
                when (orderCart.fullfilment) {
                    "000",
                    "100" -> {
                        if (orderCart.canceled) {
                            isShowLayout = false
                            isShowCompleteBtn = false
                            iconDrawable = R.drawable.ic_cancel_red
                        } else {
                            isShowLayout = false
                            date = ""
                        }
                    }
                    "110" -> {
                        // With a waybill the text is deliveryHint4 whether or not a date exists.
                        // Without one, the delivery date is put into the text when present.
                        if (orderCart.deliveryDate.isNullOrEmpty()) {
                            text1 = if (orderCart.shipmentWaybill == true)
                                context.getString(R.string.deliveryHint4)
                            else
                                context.getString(R.string.deliveryHint2_withoutDate)
                        } else {
                            text1 = if (orderCart.shipmentWaybill == true)
                                context.getString(R.string.deliveryHint4)
                            else
                                context.getString(R.string.deliveryHint2, orderCart.deliveryDate)
                        }
                        if (orderCart.canceled) {
                            isShowLayout = false
                            isShowCompleteBtn = false
                            iconDrawable = R.drawable.ic_cancel_red
                        } else {
                            // An active "110" order gets the pause icon and offers the complete
                            // button, subject to the handler and archive checks below.
                            iconDrawable = R.drawable.ic_pause
                            isShowCompleteBtn = true
                            isShowLayout = true
                            date = ""
                        }
                    }
                    "111" -> {
                        // The active branch here does not set isShowCompleteBtn, so it keeps its
                        // earlier value: the Delivery default, or false for an unconfirmed cart.
                        text1 = context.getString(R.string.deliveryHint3)
                        if (orderCart.canceled) {
                            isShowLayout = false
                            isShowCompleteBtn = false
                            iconDrawable = R.drawable.ic_cancel_red
                        } else {
                            iconDrawable = R.drawable.ic_checked
                            date = orderCart.deliveryDate.orEmpty()
                            isShowLayout = true
                        }
                    }
                }

                // This is the same gate as in the shipping step: an order that is neither paid nor
                // authorized hides the delivery step.
                if (!orderCart.paid && !orderCart.authorized) {
                    isShowLayout = false
                }

                // A cart whose hasDeliveryHandlerId returns true never shows the delivery complete
                // button.
                if (isShowCompleteBtn) {
                    isShowCompleteBtn = !orderCart.hasDeliveryHandlerId()
                }

                if (orderCart.isArchived == true) {
                    isShowCompleteBtn = false
                }

                // Each custom field becomes a bullet character, a space, its describe() text and a
                // newline. So two fields give two bulleted lines ending in a newline. A null or
                // empty list gives null.
                val customFields = orderCart.customFields
                dineInCustomFields = if (customFields != null && customFields.isNotEmpty()) {
                    val sb = StringBuilder()
                    for (info in customFields) {
                        sb.append("\u25cf ").append(info.describe()).append("\n")
                    }
                    sb.toString()
                } else {
                    null
                }
            }

            // hide the tracking button once completed or when there is no tracking url
            if (orderCart.fullfilment == "111" || orderCart.driverInfo?.trackingUrl.isNullOrEmpty()
            )
                // The safe call does nothing when driverInfo is null. Because the same object is
                // passed into the model below, the flag is visible both there and on the cart.
                orderCart.driverInfo?.hideTrackingBtn = true

            // isOrderShippingIntegrationEnabled comes from hasDeliveryHandlerId. vetrinaId gets an
            // "ID: " prefix, so "42" becomes "ID: 42". The option menu shows only when isArchived
            // is exactly false, so null hides it.
            return TimeLineUiModel(
                receipt,
                payment,
                shipping,
                delivery,
                orderCart.hasDeliveryHandlerId(),
                "${"ID: "}${orderCart.vetrinaId}",
                showOptionMenu = orderCart.isArchived == false,
                orderCart.cancelReason,
                driverInfo = orderCart.driverInfo
            )
        }
    }
}
