/*
 * Bottom sheet for cancelling one order, where the user chooses whether to restore products and
 * gives a reason. The layout is bound with AddressFormBinding. The reason radio group, the accept
 * button and both view model results are wired to small listener and observer objects that are
 * given this sheet. Showing the typed-reason field and dismissing the sheet are handled inline.
 */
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

    @JvmField
    var reason: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cancel result shows its message and closes the sheet; for a paid order, what is left
        // to refund comes next and opens the refund sheet.
        viewModel.cancelResult.observe(viewLifecycleOwner, ResultObserver(this, 0))
        viewModel.refundAmount.observe(viewLifecycleOwner, ResultObserver(this, 1))

        // Sends the restore checkbox and the picked reason, or the typed one for the last ("other").
        binding.acceptBtn.setOnClickListener(SubmitClickListener(this, 1))

        binding.rgPayment.setOnCheckedChangeListener(RadioGroupCheckListener(this))

        // Checking rbStcPay shows textInputLayout for a typed reason, and unchecking hides it with
        // GONE so it takes no space; the when matches only this button.
        binding.rbStcPay.setOnCheckedChangeListener { compoundButton, b ->
            when(compoundButton){
                binding.rbStcPay -> {
                    if(b) binding.textInputLayout.visibility = View.VISIBLE
                    else binding.textInputLayout.visibility = View.GONE
                }
            }
        }


        // Dismisses without sending a request.
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
