package app.orders.ongoing

import android.view.View
import com.elnevik.portia.ui.orders.models.EnumOngoingFilter

/**
 * A tap on one option of the sort sheet: 0 is the second text ("Newest first"), 1 the first
 * ("Oldest first"). The choice goes to the sheet's listener and the sheet closes.
 */
class OnFilterClickListener(private val sheet: OngoingFilterBottomSheet, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.listener.onOrderByChanged(
            if (option == 0) EnumOngoingFilter.ORDER_BY_LATEST else EnumOngoingFilter.ORDER_BY_OLDEST
        )
        sheet.dismiss()
    }
}
