package app.invoice

import com.elnevik.portia.ui.orders.models.EnumOngoingFilter

interface OrderSheetListener {

    /**
     * The empty default body means implementers only have to override onConfirm.
     */
    fun onOrderByChanged(orderBy: EnumOngoingFilter) {
    }

    fun onConfirm()

    /**
     * The order's delivery time was changed from a sheet opened before accepting it; by default
     * this confirms like onConfirm.
     */
    fun onTimeChanged() = onConfirm()
}
