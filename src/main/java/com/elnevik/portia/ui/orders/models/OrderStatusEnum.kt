/*
 * Order status filters, each with an integer code and a status key: ALL_ORDERS returns a null key,
 * and the other three return a lowercase word.
 */
package com.elnevik.portia.ui.orders.models

enum class OrderStatusEnum(val code: Int) {

    ALL_ORDERS(1) {
        override fun getStatusKey(): String? = null
    },
    COMPLETED_ORDERS(2) {
        override fun getStatusKey(): String? = "completed"
    },
    CANCELED_ORDERS(3) {
        override fun getStatusKey(): String? = "canceled"
    },
    ARCHIVED_ORDERS(4) {
        override fun getStatusKey(): String? = "archived"
    };

    abstract fun getStatusKey(): String?
}
