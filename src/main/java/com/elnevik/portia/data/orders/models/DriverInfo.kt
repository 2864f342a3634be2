/*
 * Holds the driver details attached to an order. Every JSON field is nullable. hideTrackingBtn has
 * no Json name, so its key is the property name, and it becomes false when that key is absent.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverInfo(
    @Json(name = "id")
    val id: String?,

    @Json(name = "phone")
    val phone: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "photo")
    val photo: String?,

    @Json(name = "rate")
    val rate: String?,

    @Json(name = "tracking_id")
    val trackingId: String?,

    @Json(name = "tracking_url")
    val trackingUrl: String?,

    var hideTrackingBtn : Boolean? = false
)
