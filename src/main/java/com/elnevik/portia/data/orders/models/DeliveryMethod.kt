/*
 * Maps a delivery-method key string to a fixed set of display attributes (title, colour, icon,
 * delivery-time icon, cart background) and a pickup flag. Callers turn a raw key into a constant
 * with fromString, which falls back to OTHER, and then read resource IDs off that constant.
 */
package com.elnevik.portia.data.orders.models

import com.elnevik.portia.R

/**
 * The let property is the key that fromString compares against; the remaining Int arguments are
 * Android resource IDs, not values.
 */
enum class DeliveryMethod(
    val let: String,
    val titleRes: Int,
    val colorRes: Int,
    val iconRes: Int,
    val isPickupType: Boolean,
    val deliveryTimeIconRes: Int,
    val cartBackgroundRes: Int
) {
    /**
     * STORE_VISIT and STORE_PICKUP are the only entries with isPickupType true.
     */
    STORE_VISIT(
        let = "store_visit",
        titleRes = R.string.orders_delivery_store_visit,
        colorRes = R.color.colorOrange,
        iconRes = R.drawable.ic_store_visit,
        isPickupType = true,
        deliveryTimeIconRes = R.drawable.ic_store_pickup_delivery_time,
        cartBackgroundRes = R.drawable.shape_cart_delivery_method_store_visit
    ),
    STORE_PICKUP(
        let = "store_pickup",
        titleRes = R.string.orders_delivery_store_pickup,
        colorRes = R.color.colorVividBlue,
        iconRes = R.drawable.ic_store_pickup,
        isPickupType = true,
        deliveryTimeIconRes = R.drawable.ic_store_visit_delivery_time,
        cartBackgroundRes = R.drawable.shape_cart_delivery_method_store_pickup
    ),
    STORE_DELIVERY(
        let = "store_delivery",
        titleRes = R.string.orders_delivery_store_delivery,
        colorRes = R.color.colorGreen,
        iconRes = R.drawable.ic_store_delivery,
        isPickupType = false,
        deliveryTimeIconRes = R.drawable.ic_store_pickup_delivery_time,
        cartBackgroundRes = R.drawable.shape_cart_delivery_method_store_delivery
    ),
    /**
     * The key here is "in_store", so fromString("dine_in") does not reach DINE_IN and returns
     * OTHER.
     */
    DINE_IN(
        let = "in_store",
        titleRes = R.string.orders_delivery_Dine_in,
        colorRes = R.color.colorStrongRed2,
        iconRes = R.drawable.ic_dining,
        isPickupType = false,
        deliveryTimeIconRes = R.drawable.ic_store_pickup_delivery_time,
        cartBackgroundRes = R.drawable.shape_cart_delivery_method_dine_in
    ),
    /**
     * OTHER is the fallback for unmatched keys; it reuses STORE_DELIVERY's colour and icon but has
     * a plain white-stroke cart background.
     */
    OTHER(
        let = "other",
        titleRes = R.string.orders_delivery_other,
        colorRes = R.color.colorGreen,
        iconRes = R.drawable.ic_store_delivery,
        isPickupType = false,
        deliveryTimeIconRes = R.drawable.ic_store_pickup_delivery_time,
        cartBackgroundRes = R.drawable.shape_rectangle_white_stroke
    );

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose key equals the
         * argument. Every key is non-null and distinct, so null or any unlisted string gives
         * OTHER. For example, "store_pickup" gives STORE_PICKUP and "pickup" gives OTHER.
         */
        fun fromString(let: String?): DeliveryMethod =
            values().firstOrNull { value ->
                value.let == let
            } ?: OTHER
    }

}
