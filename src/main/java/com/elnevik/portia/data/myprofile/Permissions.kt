/*
 * Holds seven boolean permission flags read from JSON keys of the same names.
 */
package com.elnevik.portia.data.myprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each flag is nullable and defaults to false, so an absent key means false, while an explicit
 * null can still be stored.
 */
@JsonClass(generateAdapter = true)
data class Permissions(
        @Json(name = "analytics")
        val analytics: Boolean? = false,
        @Json(name = "appearance")
        val appearance: Boolean? = false,
        @Json(name = "customers")
        val customers: Boolean? = false,
        @Json(name = "home")
        val home: Boolean? = false,
        @Json(name = "orders")
        val orders: Boolean? = false,
        @Json(name = "products")
        val products: Boolean? = false,
        @Json(name = "settings")
        val settings: Boolean? = false
)
