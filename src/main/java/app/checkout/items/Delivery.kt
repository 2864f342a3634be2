/*
 * Holds the mutable display state of a delivery row: an icon resource, two text lines, a date,
 * show flags, the delivery method and optional handler, visit and dine-in fields.
 */
package app.checkout.items

import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.DeliveryMethod

/**
 * Every field has a default, so a bare instance shows the unchecked icon, blank text, OTHER as the
 * method, and all flags false.
 */
data class Delivery(
        var iconDrawable: Int = R.drawable.ic_unchecked,
        var text1: String = "",
        var text2: String = "",
        var date: String = "",
        var isShowCompleteBtn: Boolean = false,
        var isShowLayout: Boolean = false,
        var deliveryMethodEnum: DeliveryMethod = DeliveryMethod.OTHER,
        var deliveryHandler: String? = null,
        var visitDate: String? = null,
        var dineInCustomFields: String? = null,
        var isHidden: Boolean = false
)
