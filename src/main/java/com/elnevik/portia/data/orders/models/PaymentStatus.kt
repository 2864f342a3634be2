/*
 * Gives each of the two payment states of an order a yes/no paid flag and a display string
 * resource, with each constant supplying both through its own overrides.
 */
package com.elnevik.portia.data.orders.models

import androidx.annotation.StringRes
import com.elnevik.portia.R

enum class PaymentStatus {
    @Suppress("unused")
    PAID {
        override fun isPaid(): Boolean {
            return true
        }

        @StringRes
        override fun getLabelRes(): Int {
            return R.string.orders_payment_paid
        }
    },

    @Suppress("unused")
    UNPAID {
        override fun isPaid(): Boolean {
            return false
        }

        @StringRes
        override fun getLabelRes(): Int {
            return R.string.orders_payment_un_paid
        }
    };

    /**
     * True only for PAID.
     */
    abstract fun isPaid(): Boolean

    @StringRes
    abstract fun getLabelRes(): Int

    companion object
}
