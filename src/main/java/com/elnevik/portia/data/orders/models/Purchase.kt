/*
 * Models one purchased item of an order as parsed from JSON and supplies its display strings
 * through Displayable. currency is @Transient, so it is never read from or written to JSON; it
 * starts as an empty string and, being a var, can be assigned after parsing.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import display.Displayable

/**
 * A data class that represents the Order individual item object
 * from the remote response.
 */
@JsonClass(generateAdapter = true)
data class Purchase(
    @Json(name = "name") override val name: String,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "image_url") override val imageUrl: String?,
    @Json(name = "attributes") val attributes: List<Attribute> = ArrayList(),
    @Json(name = "unit_price_amount") val unitPriceAmount: String,
    @Json(name = "portia_order_id") val portiaOrderId: Int,
    @Json(name = "vetrina_order_id") val vetrinaOrderId: String,
    @Json(name = "tenant_id") val tenantId: String?,
    @Json(name = "sku") val sku: String,
    @Json(name = "custom_fields") val customFields: String?,
    @Json(name = "charges") val charges: List<Charge>,
    @Json(name = "total") val total: String,
    @Transient var currency: String? = ""
): Displayable {
    /**
     * Price and currency are joined with no separator: 12.50 and EUR give 12.50EUR, and a null
     * currency appears as the text null.
     */
    override fun getFormattedPrice(): String {
        return "${unitPriceAmount}$currency"
    }

    override fun getQuantityText(): String {
        return quantity.toString()
    }

    /**
     * Total and currency go on separate lines, so 30.00 and EUR give 30.00 above EUR.
     */
    override fun getTotalLabel(): String {
        return "$total\n$currency"
    }
}
