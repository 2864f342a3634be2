/*
 * Holds one order adjustment read from JSON; currency is transient, so it is never read and stays
 * empty until a caller sets it.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import orderitems.OrderSummary

@JsonClass(generateAdapter = true)
data class Adjustment(

    @Json(name = "name") override val name: String,
    @Json(name = "total") val total: String,
    @Json(name = "order_id") val orderId: Int,
    @Json(name = "tenant_id") val tenantId: Any?,
    @Json(name = "type") val type: String,
    @Transient var currency: String? = ""

) : OrderSummary {

    /**
     * Appends currency directly to total, e.g. 5.00 and EUR give 5.00EUR.
     */
    override fun formatTotal(): String {
        return "$total$currency"
    }
}
