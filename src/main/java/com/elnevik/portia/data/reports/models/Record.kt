/*
 * Holds one report record: a date string plus eight nullable integer amounts, defaulting to 0 or
 * an empty string when left out.
 */
package com.elnevik.portia.data.reports.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Record(
    @Json(name = "coupons")
    val coupons: Int? = 0,
    @Json(name = "date")
    val date: String? = "",
    @Json(name = "discounts")
    val discounts: Int? = 0,
    @Json(name = "orders_count")
    val orders_count: Int? = 0,
    @Json(name = "refund")
    val refund: Int? = 0,
    @Json(name = "shipping")
    val shipping: Int? = 0,
    @Json(name = "subtotal")
    val subtotal: Int? = 0,
    @Json(name = "tax")
    val tax: Int? = 0,
    @Json(name = "total")
    val total: Int? = 0
)
