/*
 * Shows the order status choices, with the status passed at construction marked, and reports a
 * tapped status to listener. The status is bound once in onViewCreated. Each tap only calls the
 * listener; the sheet itself never dismisses, so closing it is up to the caller. A null selected
 * is bound as it is.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseBottomSheet
import app.databinding.AbstractOrderFilterBinding
import com.elnevik.portia.R
import com.elnevik.portia.ui.orders.models.OrderStatusEnum

/**
 * The all-orders status sheet (all, completed, canceled, archived), opened with the current status
 * marked; a tap reports the status to the listener, which closes the sheet.
 */
class OrderStatusBottomSheet(private val selected: OrderStatusEnum?) : BaseBottomSheet() {

    /**
     * Set by the opener; with no listener set, taps do nothing.
     */
    @JvmField
    var listener: OnOrderStatusSelectedListener? = null
    private lateinit var binding: AbstractOrderFilterBinding

    interface OnOrderStatusSelectedListener {
        fun onOrderStatusSelected(orderStatus: OrderStatusEnum)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_status_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setOrderStatus(selected)
        // Run now so the marked status is shown on the first frame rather than after the next
        // binding pass.
        binding.executePendingBindings()
        binding.allOrdersText.setOnClickListener { listener?.onOrderStatusSelected(OrderStatusEnum.ALL_ORDERS) }
        binding.completedOrdersText.setOnClickListener { listener?.onOrderStatusSelected(OrderStatusEnum.COMPLETED_ORDERS) }
        binding.canceledOrdersText.setOnClickListener { listener?.onOrderStatusSelected(OrderStatusEnum.CANCELED_ORDERS) }
        binding.archivedOrdersText.setOnClickListener { listener?.onOrderStatusSelected(OrderStatusEnum.ARCHIVED_ORDERS) }
    }
}
