/*
 * Holds one receipt entry for display: an icon resource, text such as name, address, phone,
 * coordinates and date, and flags for which parts show.
 */
package app.checkout.items

import com.elnevik.portia.R

/**
 * Every property has a default, so Receipt() alone is valid; only the call and share buttons start
 * shown.
 */
data class Receipt(
    var iconDrawable: Int = R.drawable.ic_unchecked,
    var name: String = "",
    var stName: String = "",
    var cityCountry: String = "",
    var phone: String = "",
    var lat: String = "",
    var lng: String = "",
    var date: String = "",
    var shareLink: String = "",
    var isShowExportInvoice: Boolean = false,
    var isShowDirections: Boolean = false,
    var isShowLayout: Boolean = false,
    var isShowAcceptOrder: Boolean = false,
    var isShowStName: Boolean = false,
    var isShowCityCountry: Boolean = false,
    var isShowPhone: Boolean = false,
    var isShowCallBtn: Boolean = true,
    var isShowShareBtn: Boolean = true,
    var isShowWaybill: Boolean = false,
)
