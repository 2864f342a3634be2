/*
 * Models an order mapped by Moshi from snake_case JSON keys. It holds payment status flags,
 * customer and delivery details, and an optional nested DriverInfo. The status flags and delivery
 * handler fields are var, so they can change on an existing instance. createdAt and visitDate
 * carry the OrderDate annotation. Small helpers build display text for the amount and ID and map
 * the delivery method.
 */
package com.elnevik.portia.data.orders.models

import com.elnevik.portia.data.remote.moshi.OrderDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated adapter like DriverInfo's, the "" defaults apply only when a key is absent; an
 * explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "portia_id")
    val portiaId: Int,
    @Json(name = "vetrina_id")
    val vetrinaId: String,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "created_at")
    @OrderDate
    val createdAt: String,
    @Json(name = "confirmed")
    var confirmed: Boolean,
    @Json(name = "canceld")
    var canceld: Boolean,
    @Json(name = "authorized")
    var authorized: Boolean,
    @Json(name = "paid")
    var paid: Boolean,
    @Json(name = "fullfilment")
    var fullfilment: String,
    @Json(name = "customer_name")
    val customerName: String? = "",
    @Json(name = "customer_ip")
    val customerIp: String,
    @Json(name = "customer_phone")
    val customerPhone: String? = "",
    @Json(name = "customer_email")
    val customerEmail: String? = "",
    @Json(name = "purches_total")
    val purchesTotal: String,
    @Json(name = "tenant_id")
    val tenantId: Any?,
    @Json(name = "source")
    val source: String,
    @Json(name = "order_berif")
    val orderBerif: String?,
    @Json(name = "payment_method")
    val paymentMethod: String?,
    @Json(name = "is_archived")
    val isArchived: Boolean?,
    @Json(name = "delivery_method")
    val deliveryMethod: String?,
    @Json(name = "visit_date")
    @OrderDate
    val visitDate:String?,

    @Json(name = "delivery_handler")
    var deliveryHandler:String?,
    @Json(name = "delivery_handler_id")
    var deliveryHandlerId:Int?,
    @Json(name = "delivery_handler_class_name")
    var deliveryHandlerClassName:String?,

    @Json(name = "driver_info")
    var driverInfo:DriverInfo?
) {

    // Joins the two values with no separator: amount "25.00" and currency "EUR" give "25.00EUR".
    fun formatAmount(): String = "$amount$currency"

    // Passes the raw, possibly null deliveryMethod string to DeliveryMethod.fromString, which
    // decides the mapping.
    fun getDeliveryMethodType(): DeliveryMethod{
       return DeliveryMethod.fromString(deliveryMethod)
    }

    // Uses vetrinaId, not portiaId, so vetrinaId "A12" gives "ID: A12".
    fun getIdLabel(): String = "ID: ${vetrinaId}"

}
