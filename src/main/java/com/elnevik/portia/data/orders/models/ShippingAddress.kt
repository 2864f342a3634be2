/*
 * Models a shipping address as ten nullable strings, each bound to the JSON key of the same name,
 * so any part of the address, including the lat and lng coordinates, may be absent.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddress(
    @Json(name = "city")
    val city: String?,

    @Json(name = "country")
    val country: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "lat")
    val lat: String?,

    @Json(name = "line1")
    val line1: String?,

    @Json(name = "line2")
    val line2: String?,

    @Json(name = "lng")
    val lng: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "postcode")
    val postcode: String?,

    @Json(name = "telephone")
    val telephone: String?
)
