/*
 * Two sort orders for ongoing orders, each constant supplying its own string key through the
 * abstract sortKey property.
 */
package com.elnevik.portia.ui.orders.models

/* ktlint-disable no-multi-spaces  */
enum class EnumOngoingFilter {
    ORDER_BY_OLDEST {
        override val sortKey: String
            get() = "oldest"
    },
    ORDER_BY_LATEST {
        override val sortKey: String
            get() = "latest"
    }

    ;
    abstract val sortKey: String
}
