package app.invoice

import com.elnevik.portia.ui.orders.models.EnumOngoingFilter

interface OrderSheetListener {

    /**
     * The empty default body means implementers only have to override onConfirm.
     */
    fun onOrderByChanged(orderBy: EnumOngoingFilter) {
    }

    fun onConfirm()
}
