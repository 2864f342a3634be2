package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.CallbackObserver
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseBottomSheet
import app.databinding.RefundBottomSheetBinding
import com.elnevik.portia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundBottomSheet(
    private val mode: Int,
    private val cancelled: Boolean,
    private val amount: String,
    private val currency: String,
    private val listener: OrderSheetListener,
) : BaseBottomSheet() {

    private lateinit var binding: RefundBottomSheetBinding

    private val viewModel by viewModel<OrderDetailsBottomSheetsViewModel>()

    override fun getViewModel(): AuthViewModel = viewModel

    override fun getVisibleView(): View = binding.progress.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.refundCompleted.observe(viewLifecycleOwner, CallbackObserver(this))

        if (cancelled) {
            binding.refundBSheetMsg.text = "${getString(R.string.refundAfterCancelHint, "$amount $currency")}"

        } else {
            binding.refundBSheetMsg.text = "${getString(R.string.refundHint2, "$amount $currency")}"
        }

        // cut the amount to two decimals when it has more than three
        val amount = if (amount.indexOf(".") >= 0 && amount.length-1 > amount.indexOf(".") + 3) {
           amount.substring(0,  amount.indexOf(".") + 3)
        } else {
            amount
        }

        binding.refundBSheetMsg.text = "${getString(R.string.refundHint2, "$amount $currency")}"

        binding.refundBSheetCancel.setOnClickListener {

            dismiss()
        }

        binding.refundBSheetOk.setOnClickListener {

            val s = binding.refundBSheetAmount.text.toString().replace("'", "").format("0.00")
            var revisedAmount = s.toDouble()

            // il valore del rimborso non deve mai superate quella del totale
            if (revisedAmount > amount.toDouble()) revisedAmount =
                amount.toDouble()


            if (mode == 3) {
                // The order id comes from CacheKeys, not from this sheet, and the reason is always
                // empty.
                listener.onRefund(orderId = CacheKeys.orderId, reason = "", amount = revisedAmount)
            } else {
                listener.onRefund(orderId = CacheKeys.orderId, reason = "", amount = revisedAmount)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = RefundBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun create(
            mode: Int,
            cancelled: Boolean,
            amount: String,
            currency: String,
            listener: OrderSheetListener,
        ): RefundBottomSheet {
            return RefundBottomSheet(
                mode = mode,
                cancelled = cancelled,
                amount = amount,
                currency = currency,
                listener = listener
            )
        }
    }
}
