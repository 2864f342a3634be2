/*
 * Carries one optional Boolean, read and written as the JSON key enable.
 */
package com.elnevik.portia.ui.settings.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersSettingsDeliveryTimeStatusRequest(
    @Json(name = "enable")
    val enable: Boolean?
)
