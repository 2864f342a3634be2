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

class CancelOrderBottomSheet(@JvmField val listener: OrderSheetListener, @JvmField val orderCart: OrderCart) : BaseBottomSheet() {
    @get:JvmName("viewModelDelegate")
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel
    lateinit var binding: AddressFormBinding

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

    override fun getVisibleView(): View? = binding.layProgress.root

    /**
     * Stays null until a reason button is checked, so cancelOrder can receive null.
     */
    @JvmField
    var reason: String? = null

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

        binding.acceptBtn.setOnClickListener {
            // The restore checkbox is read at click time. The reason is whichever one was last
            // selected.
            viewModel.cancelOrder(orderCart.portiaId, binding.checkbox.isChecked , reason)
        }

        binding.rgPayment.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rbCOD -> {
                    reason = "PAYMENT_FAILED"
                }
                R.id.rbDebitCreditCard -> {
                    reason = "BRANCH_CLOSED"
                }
                R.id.rbENAYA -> {
                    reason = "DELIVERY_DELAYED"
                }
                R.id.rbStcPay -> {
                    reason = "ORDER_EXPIRED"
                }
            }
        }

        binding.rbStcPay.setOnCheckedChangeListener { compoundButton, b ->
            when(compoundButton){
                binding.rbStcPay -> {
                    // The reason field is visible only while bankRadio is checked.
                    if(b) binding.textInputLayout.visibility = View.VISIBLE
                    else binding.textInputLayout.visibility = View.GONE
                }
            }
        }


        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
