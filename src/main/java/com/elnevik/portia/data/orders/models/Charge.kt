/*
 * Holds one named charge read from JSON; index and lastItem are transient, so they start at 0 and
 * false and are set by callers.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import orderitems.ChargeItem

@JsonClass(generateAdapter = true)
data class Charge(
    @Json(name = "total") val total: Total,
    @Json(name = "value") override val value: String,
    @Json(name = "name") override val name: String,
    @Transient var index: Int = 0,
    @Transient var lastItem: Boolean = false
) : ChargeItem {

    /**
     * An amount that throws while converting counts as zero, so both 0.00 and an unparseable
     * amount return true.
     */
    override fun isTotalZero(): Boolean =
        try {
            total.amount.toDouble() == 0.0
        } catch (ignored: Exception) {
            true
        }

    override fun getTotalText(): String {
        return total.toString()
    }

    override fun isLastItem(): Boolean {
        return lastItem
    }

}
