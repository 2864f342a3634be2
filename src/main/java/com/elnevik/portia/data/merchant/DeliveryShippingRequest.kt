package com.elnevik.portia.data.merchant

import moshi.Json
import moshi.JsonClass

/**
 * The JSON key delivery_handler_id maps to deliveryHandlerIid, and the value may be null.
 */
@JsonClass(generateAdapter = true)
data class DeliveryShippingRequest(
    @Json(name = "delivery_handler_id") val deliveryHandlerIid: Int?
)
