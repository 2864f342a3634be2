/*
 * Holds the mutable display state of a payment row: an icon, texts, a date, show flags and an
 * authorized flag.
 */
package app.checkout.items

import com.elnevik.portia.R

/**
 * With no arguments, the icon is unchecked, texts are blank and every flag is false.
 */
data class Payment(
    var iconDrawable: Int = R.drawable.ic_unchecked,
    var text1: String = "",
    var text2: String = "",
    var date: String = "",
    var isShowText2: Boolean = false,
    var isShowPaidBtn: Boolean = false,
    var isShowPendingBtn: Boolean = false,
    var authorized: Boolean = false,
    var isShowLayout: Boolean = false
)
