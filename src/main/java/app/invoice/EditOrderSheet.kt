/*
 * Shows the action rows for one order cart as a bottom sheet. onCreateView inflates the rows.
 * onActivityCreated then starts the view model's settings work, subscribes to permission and
 * refund events and binds a click listener to each row. Last, it hides the rows that the order's
 * state rules out, judging them from the orderCart passed to the constructor.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.auth.ui.BaseBottomSheet
import app.databinding.SettingsRowsBinding
import com.elnevik.portia.data.orders.models.DeliveryMethod
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.orders.models.ShippingState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditOrderSheet(
    @JvmField val listener: OrderSheetListener,
    @JvmField val orderCart: OrderCart,
) : BaseBottomSheet() {
    lateinit var binding: SettingsRowsBinding
    @get:JvmName("viewModelDelegate")
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Launched in viewModelScope, so this work lives as long as the view model and is
        // cancelled only when the view model is cleared, not when the sheet's view goes away.
        viewModel.viewModelScope.launch { viewModel.handleShowHideSettings() }
        // Rows are only ever hidden, never shown again: by the merchant's permissions, then by the
        // order rules in updateActionVisibility.
        viewModel.merchantPermissions.observe(viewLifecycleOwner, OrderEventObserver(this, 1))
        // The refundable amount opens the refund sheet.
        viewModel.refundAmount.observe(viewLifecycleOwner, OrderEventObserver(this, 0))
        // The index passed to each listener is not the row's number: seventhRow is 1 and secondRow
        // is 5, so keep each index with its row when rows move.
        binding.thirdRow.setOnClickListener(OrderActionClickListener(this, 0))
        binding.seventhRow.setOnClickListener(OrderActionClickListener(this, 1))
        binding.sixthRow.setOnClickListener(OrderActionClickListener(this, 2))
        binding.fourthRow.setOnClickListener(OrderActionClickListener(this, 3))
        binding.fifthRow.setOnClickListener(OrderActionClickListener(this, 4))
        binding.secondRow.setOnClickListener(OrderActionClickListener(this, 5))

        updateActionVisibility()
    }

    /**
     * Every rule only sets rows to GONE, so a row stays visible only when no rule hides it. For
     * example, an unpaid order that is neither confirmed nor canceled loses seventhRow twice, by
     * the paid check and by the confirmation check.
     */
    fun updateActionVisibility() =
        with(binding) {
            if (orderCart.hasDeliveryHandlerId() && orderCart.fullfilment != ShippingState.INITIAL_STATE.getCode()) {
                thirdRow.visibility = View.GONE
            }
            if (orderCart.canceled || (orderCart.paid && orderCart.fullfilment == ShippingState.DELIVERED.getCode())) {
                thirdRow.visibility = View.GONE
            }
            if (!orderCart.paid) {
                seventhRow.visibility = View.GONE
            }
            // fourthRow passes this check only for an authorized store-delivery order that is not
            // canceled, not delivered and has no delivery handler. An authorized store order whose
            // handler is already assigned is hidden here.
            if (!(
                        !orderCart.canceled && orderCart.fullfilment != ShippingState.DELIVERED.getCode() &&
                                !orderCart.hasDeliveryHandlerId() &&
                                (orderCart.authorized && orderCart.deliveryMethodType == DeliveryMethod.STORE_DELIVERY)
                        )
            ) {
                fourthRow.visibility = View.GONE
            }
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
        binding = SettingsRowsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object
}
