/*
 * Maps each kind of order document to the string resources for its open, share-via-WhatsApp and
 * copy-link actions, so screens can label their buttons from the type alone. Simplified and tax
 * invoices resolve to the same three invoice strings; only RECEIPT returns receipt-specific ones.
 */
package com.elnevik.portia.data.orders.models

import androidx.annotation.StringRes
import com.elnevik.portia.R

enum class InvoiceType {
    SIMPLIFIED_INVOICE {
        @StringRes
        override fun getOpenLabelRes(): Int = R.string.open_invoice

        @StringRes
        override fun getShareLabelRes(): Int = R.string.send_invoice_via_whatsapp

        @StringRes
        override fun getCopyLabelRes(): Int = R.string.copy_invoice_url
    },
    TAX_INVOICE {
        @StringRes
        override fun getOpenLabelRes(): Int = R.string.open_invoice

        @StringRes
        override fun getShareLabelRes(): Int = R.string.send_invoice_via_whatsapp

        @StringRes
        override fun getCopyLabelRes(): Int = R.string.copy_invoice_url
    },
    RECEIPT {
        @StringRes
        override fun getOpenLabelRes(): Int = R.string.open_receipt

        @StringRes
        override fun getShareLabelRes(): Int = R.string.send_receipt_via_whatsapp

        @StringRes
        override fun getCopyLabelRes(): Int = R.string.copy_receipt_url
    };

    /**
     * Abstract, so every constant must override all three getters; adding a constant without them
     * does not compile.
     */
    @StringRes
    abstract fun getOpenLabelRes(): Int

    @StringRes
    abstract fun getShareLabelRes(): Int

    @StringRes
    abstract fun getCopyLabelRes(): Int
}
