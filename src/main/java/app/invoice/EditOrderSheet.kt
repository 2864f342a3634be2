package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.ui.BaseBottomSheet
import app.databinding.SettingsRowsBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.DeliveryMethod
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.orders.models.ShippingState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditOrderSheet(
    private val listener: OrderSheetListener,
    private val orderCart: OrderCart,
) : BaseBottomSheet() {
    private lateinit var binding: SettingsRowsBinding
    override val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    /**
     * This runs after onCreateView, so binding is already set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.viewModelScope.launch { viewModel.showHideSettingsCoroutine(viewModel) }
        viewModel.permissions.observe(
            viewLifecycleOwner,
            Observer {
                // Rows are only ever hidden here, never shown again. A row stays visible only if
                // both the role checks and the order rules in updateActionVisibility allow it.
                val permissions = viewModel.permissions.value ?: return@Observer
                val authRes = permissions.res
                if (!authRes.contains(Role.ORDERS_REJECT.value)) {
                    binding.seventhRow.visibility = View.GONE
                }
                if (!authRes.contains(Role.ORDERS_DELETE.value)) {
                    binding.fourthRow.visibility = View.GONE
                }
                if (!authRes.contains(Role.ORDERS_PRINT.value)) {
                    binding.fifthRow.visibility = View.GONE
                }
                if (!authRes.contains(Role.ORDERS_SHIPPING_OPTION_EDIT.value)) {
                    binding.secondRow.visibility = View.GONE
                }
            },
        )
        binding.thirdRow.setOnClickListener { listener.printInitialWaybill() }
        binding.seventhRow.setOnClickListener { listener.rejectOrder() }
        binding.sixthRow.setOnClickListener { listener.refundOrder() }
        binding.fourthRow.setOnClickListener { listener.deleteOrder() }
        binding.fifthRow.setOnClickListener { listener.print58Mm() }
        binding.secondRow.setOnClickListener { listener.editOrder() }

        // Uses the order as passed in, once; later changes to the order do not update the rows.
        updateActionVisibility()

        viewModel.store.observe(
            viewLifecycleOwner,
            Observer {
                val store = viewModel.store.value ?: return@Observer
                if (store.showOrderId) {
                    // Added only when showOrderId is true and never removed. Returning true
                    // consumes the long press, so the click handler does not also fire.
                    binding.fourthRow.setOnLongClickListener {
                        copyToClipBoard(context, orderCart.number, R.string.order_id_copied)
                        true
                    }
                }
            },
        )
    }

    private fun updateActionVisibility() =
        with(binding) {
            // Once a delivery handler is set and shipping has left the initial state, thirdRow is
            // hidden.
            if (orderCart.hasDeliveryHandlerId() && orderCart.shippingState != ShippingState.INITIAL_STATE.value) {
                thirdRow.visibility = View.GONE
            }
            if (orderCart.canceled || (orderCart.paid && orderCart.shippingState == ShippingState.DELIVERED.value)) {
                thirdRow.visibility = View.GONE
            }
            if (!orderCart.paid) {
                seventhRow.visibility = View.GONE
            }
            // The next check also lets canceled orders through, so together they show fourthRow
            // only for a confirmed, not canceled, undelivered, unassigned, authorized
            // store-delivery order.
            if (!(
                        !orderCart.canceled && orderCart.shippingState != ShippingState.DELIVERED.value &&
                                !orderCart.hasDeliveryHandlerId() &&
                                (orderCart.authorized && orderCart.deliveryMethod == DeliveryMethod.STORE_DELIVERY)
                        )
            ) {
                fourthRow.visibility = View.GONE
            }
            // Orders that are neither confirmed nor canceled get none of these three rows.
            if (!(orderCart.confirmed || orderCart.canceled)) {
                fourthRow.visibility = View.GONE
                seventhRow.visibility = View.GONE
                fifthRow.visibility = View.GONE
            }
            if (orderCart.shipmentWaybill == true) {
                fourthRow.visibility = View.GONE
                thirdRow.visibility = View.GONE
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the root to the fragment.
        binding = SettingsRowsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object
}
