package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import app.databinding.AddressFormBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.OrderCart
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelOrderBottomSheet(private val listener: OrderSheetListener, private val orderCart: OrderCart) : BaseBottomSheet() {
    override val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()
    private lateinit var binding: AddressFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressFormBinding.bind(
            inflater.inflate(
                R.layout.cancel_order_bottom_sheet,
                container,
                false
            )
        )
        return binding.root
    }

    override fun getVisibleView(): View? = binding.summarySection.root

    /**
     * Stays null until a reason button is checked, so cancelOrder can receive null.
     */
    private var reason: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An emission from either printerActive or printerStatus confirms and dismisses. The
        // emitted values are ignored.
        viewModel.printerActive.observe(viewLifecycleOwner) { printerActive ->
            listener.onConfirm()
            dismiss()
        }

        viewModel.printerStatus.observe(viewLifecycleOwner) {
            listener.onConfirm()
            dismiss()
        }

        binding.acceptButton.setOnClickListener {
            // The restore checkbox is read at click time. The reason is whichever one was last
            // selected.
            viewModel.cancelOrder(orderCart.id, binding.cancelOrderBSheetRestoreProduct.isChecked , reason)
        }

        binding.paymentGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb1 -> {
                    reason = "PAYMENT_FAILED"
                }
                R.id.rb2 -> {
                    reason = "BRANCH_CLOSED"
                }
                R.id.rb3 -> {
                    reason = "DELIVERY_DELAYED"
                }
                R.id.rb4 -> {
                    reason = "ORDER_EXPIRED"
                }
            }
        }

        binding.bankRadio.setOnCheckedChangeListener { compoundButton, b ->
            when(compoundButton){
                binding.bankRadio -> {
                    // The reason field is visible only while bankRadio is checked.
                    if(b) binding.tilReason.visibility = View.VISIBLE
                    else binding.tilReason.visibility = View.GONE
                }
            }
        }


        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
