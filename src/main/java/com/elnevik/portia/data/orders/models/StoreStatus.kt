/*
 * Holds a store's status as decoded by StoreStatusJsonAdapter from the JSON keys named in the
 * @Json annotations. Only available, newOrder and shouldGetDeliveryTime are non-nullable, so
 * decoding fails without them. Several flags arrive as Int rather than Boolean.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreStatus(
        @Json(name = "available")
        val available: Boolean,

        @Json(name = "new-order")
        val newOrder: Int,

        @Json(name = "delivery_period")
        val deliveryPeriod: Int?,

        @Json(name = "store_url")
        val storeUrl: String?,

        @Json(name = "admin_url")
        val adminUrl: String?,

        @Json(name = "delivery_handler")
        val deliveryHandler: String?,

        @Json(name = "delivery_handler_id")
        val deliveryHandlerId: Int?,

        @Json(name = "delivery_enabled")
        val deliveryEnabled: Int?,

        @Json(name = "should_get_delivery_period")
        val shouldGetDeliveryPeriod: Int?,

        @Json(name = "should_get_delivery_time")
        val shouldGetDeliveryTime: Int,

        @Json(name = "preparation_time")
        val _preparationTime: String?,

        @Json(name = "delivering_alone")
        val _deliveringAlone: Int?,

        @Json(name = "is_delivering_handler_closed")
        val isDeliveringHandlerClosed: Boolean?,

        ) {
    /**
     * True only when delivering_alone was exactly 1. A missing key, null, 0 or any other number
     * all give false.
     */
    val isDeliveringAlone: Boolean
        get() = _deliveringAlone != null && _deliveringAlone == 1
}
