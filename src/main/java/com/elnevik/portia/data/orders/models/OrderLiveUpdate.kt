/*
 * Holds a partial order status update received as JSON and decoded by a Moshi-generated adapter,
 * with every property nullable so a message may carry any subset of keys. applyTo merges its four
 * status flags and fulfilment value into an existing Order in place and leaves the rest of the
 * order untouched.
 */
package com.elnevik.portia.data.orders.models

import com.elnevik.portia.data.remote.moshi.OrderDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderLiveUpdate(
        @Json(name = "portia_id") val portiaId: Int?,
        @Json(name = "vetrina_id") val vetrinaId: String?,
        @Json(name = "amount") val amount: String?,
        @Json(name = "confirmed") val confirmed: Boolean?,
        @Json(name = "canceld") val canceled: Boolean?,
        @Json(name = "authorized") val authorized: Boolean?,
        @Json(name = "paid") val paid: Boolean?,
        @Json(name = "visible") val visible: Boolean?,
        @Json(name = "fullfilment") val fullfilment: String?,
        @OrderDate @Json(name = "authorized_date") val authorizedDate: String?,
        @OrderDate @Json(name = "paid_date") val paidDate: String?,
        @OrderDate @Json(name = "delivery_date") val deliveryDate: String?,
        @OrderDate @Json(name = "shipment_date") val shipmentDate: String?,
        @Json(name = "refunded") val refunded: String?,
        @Json(name = "is_dummy") val isDummy: Boolean?,
        @Json(name = "delivery_handler") var deliveryHandler: String?,
        @Json(name = "delivery_handler_id") var deliveryHandlerId: Int?,
        @Json(name = "cancel_resoan") var cancelReason: String? = null,
        @Json(name = "driver_info") var driverInfo: DriverInfo?,
        @Json(name = "shipment-waybill") var shipmentWaybill: Boolean?
) {
    /**
     * Copies the status fields that are present in this update onto the given order.
     */
    fun applyTo(order: Order) {
        // Each let runs only for a non-null value, so a key missing from the update or sent as
        // null keeps the order's current value; the JSON key canceld reaches Order.canceld through
        // the canceled property.
        confirmed?.let { order.confirmed = it }
        canceled?.let { order.canceld = it }
        authorized?.let { order.authorized = it }
        paid?.let { order.paid = it }
        fullfilment?.let { order.fullfilment = it }
    }
}
