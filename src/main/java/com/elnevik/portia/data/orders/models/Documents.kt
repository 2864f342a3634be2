/*
 * Holds an order's optional document links, each null when absent, and picks one by invoice type.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Documents(

    @Json(name = "simple_invoice") val simpleInvoice: UrlData? = null,
    @Json(name = "invoice") val invoice: UrlData? = null,
    @Json(name = "receipt") val receipt: UrlData? = null
) {

    /**
     * With no else branch, every InvoiceType must be listed; a new type needs a branch here.
     */
    fun getDocument(type: InvoiceType): UrlData? {
        return when (type) {
            InvoiceType.RECEIPT -> receipt
            InvoiceType.TAX_INVOICE -> invoice
            InvoiceType.SIMPLIFIED_INVOICE -> simpleInvoice
        }
    }
}
