/*
 * Models one order cart as decoded from JSON by Moshi, with each property bound to the key given
 * in its Json annotation. Properties marked OrderDate go through whatever adapter Moshi has
 * registered for that qualifier. Status flags, dates and delivery-handler fields are vars, so a
 * loaded cart can be updated in place. The class also supplies formatted totals and a parsed
 * delivery method for the StatusItem and LabelItem interfaces.
 */
package com.elnevik.portia.data.orders.models

import com.elnevik.portia.data.remote.moshi.OrderDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import w7.LabelItem
import w7.StatusItem

/**
 * The generated adapter fills defaults, such as an empty string for the customer fields, when a
 * key is absent. Non-null properties without a default make decoding fail if their key is missing
 * or null.
 */
@JsonClass(generateAdapter = true)
data class OrderCart(
    @Json(name = "portia_id")val portiaId: Int,
    @Json(name = "vetrina_id") val vetrinaId: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "confirmed") var confirmed: Boolean,
    @Json(name = "canceld") var canceled: Boolean,
    @Json(name = "authorized") var authorized: Boolean,
    @Json(name = "paid") var paid: Boolean,
    @Json(name = "visible") var visible: Boolean,
    @Json(name = "fullfilment") var fullfilment: String,
    @Json(name = "payment_method_name") var paymentMethodName: String?,
    @Json(name = "purches_total") val purchaseTotal: String,
    @Json(name = "is_dummy") val isDummy: Boolean,
    @Json(name = "purchases") val purchases: List<Purchase>,
    @Json(name = "adjustments") val adjustments: List<Adjustment>,
    @Json(name = "shipping_address") val shippingAddress: ShippingAddress,
    @Json(name = "customer_name") val customerName: String?="",
    @Json(name = "customer_phone") val customerPhone: String?="",
    @Json(name = "customer_email") val customerEmail: String?="",
    @Json(name = "customer_ip") val customerIp: String,
    @OrderDate
    @Json(name = "delivery_date") var deliveryDate: String?,
    @Json(name = "payment_method") val paymentMethod: String?,
    @OrderDate
    @Json(name = "shipment_date") var shipmentDate: String?,
    @OrderDate
    @Json(name = "authorized_date") var authorizedDate: String,
    @OrderDate
    @Json(name = "paid_date") var paidDate: String?,
    @Json(name = "share_link") val shareLink: String,
    @Json(name = "refunded") var refunded: String?,
    @Json(name = "delivery_handler") var deliveryHandler: String?,
    @Json(name = "delivery_handler_id") var deliveryHandlerId: Int?,
    @Json(name = "delivery_handler_class_name") var deliveryHandlerClassName: String?,
    @Json(name = "delivery_method") val deliveryMethod: String?,
    @OrderDate
    @Json(name = "visit_date") val visitDate: String?,
    @Json(name = "is_archived") val isArchived: Boolean?,
    @Json(name = "cancel_resoan") var cancelReason: String? = null,
    @Json(name = "custom_fields") var customFields: List<Attribute>? = null,
    @Json(name = "driver_info") var driverInfo: DriverInfo?,
    @Json(name = "shipment-waybill") var shipmentWaybill: Boolean? = false
) : StatusItem, LabelItem {
    // Value and currency are joined without a separator
    override fun getFormattedPurchaseTotal() = purchaseTotal + currency
    // For example, an amount of "12.50" with currency "EUR" gives "12.50EUR".
    override fun getFormattedAmount() = amount + currency
    // Recomputed from the raw string on every read, and the string may be null when handed to
    // fromString.
    val deliveryMethodType : DeliveryMethod get() = DeliveryMethod.fromString(this.deliveryMethod)
    // Only checks for null, so an id of 0 still counts as present.
    fun hasDeliveryHandlerId(): Boolean {
        return deliveryHandlerId != null
    }
}
