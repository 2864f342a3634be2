/*
 * Carries the optional shipment label read from the shipment_label JSON key.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentWaybillResponse(
    @Json(name = "shipment_label") val shipmentLabel: String?
)
