/*
 * Holds one record keyed by country, with a label, value, enabled flag, optional id, image and
 * start and end times, all mapped to snake_case JSON keys; the four non-null fields must be
 * present in the JSON.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingDeliveryModel(
    @Json(name = "country") val country: String,
    @Json(name = "id") val id: Int?,
    @Json(name = "is_enabled") var isEnabled: Boolean,
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String,
    @Json(name = "image") val image: String?,
    @Json(name = "start_time") val start_time: String?,
    @Json(name = "end_time") val end_time: String?
)
