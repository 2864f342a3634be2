package com.elnevik.portia.data.merchant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key delivery_handler_id maps to deliveryHandlerId, and the value may be null.
 */
@JsonClass(generateAdapter = true)
data class DeliveryShippingRequest(
    @Json(name = "delivery_handler_id") val deliveryHandlerId: Int?
)
