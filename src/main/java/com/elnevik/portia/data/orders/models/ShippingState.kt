/*
 * Lists the shipping stages of an order, each supplying a display string resource and a fixed
 * three-character code string through its own overrides. Declaration order is INITIAL_STATE,
 * READY_TO_SHIP, SHIPPED, DELIVERED, which is also their ordinal order.
 */
package com.elnevik.portia.data.orders.models

import androidx.annotation.StringRes
import com.elnevik.portia.R

enum class ShippingState {
    INITIAL_STATE {
        @StringRes
        override fun getLabelRes(): Int {
            return R.string.orders_shipping_state_initial
        }

        override fun getCode() = "000"
    },

    READY_TO_SHIP {
        @StringRes
        override fun getLabelRes(): Int {
            return R.string.orders_shipping_state_ready_to_ship
        }

        override fun getCode() = "100"
    },

    SHIPPED {
        @StringRes
        override fun getLabelRes(): Int {
            return R.string.orders_shipping_state_shipped
        }

        override fun getCode() = "110"
    },

    DELIVERED {
        @StringRes
        override fun getLabelRes(): Int {
            return R.string.orders_shipping_state_delivered
        }

        override fun getCode() = "111"
    };

    @StringRes
    abstract fun getLabelRes(): Int

    /**
     * The four codes are distinct literals, so a code identifies exactly one constant.
     */
    abstract fun getCode(): String

    companion object
}
