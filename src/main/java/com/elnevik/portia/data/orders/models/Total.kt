/*
 * A money amount kept as the received string, paired with its currency string.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Total(
        @Json(name = "amount")
        val amount: String,

        @Json(name = "currency")
        val currency: String
) {
    /**
     * Joins the two with no separator: "12.50" and "USD" give "12.50USD".
     */
    override fun toString(): String = amount + currency
}
