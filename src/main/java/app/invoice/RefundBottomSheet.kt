/*
 * Shows a refund prompt for an order. The order amount, cut to two decimals when it has more than
 * three, goes with the currency into one of two messages depending on cancelled. On OK the typed
 * amount is parsed, capped at that order amount and passed with mode to refund, and
 * refundCompleted is observed with CallbackObserver. Cancel only dismisses, and create forwards
 * its arguments to the constructor unchanged.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.CallbackObserver
import app.auth.ui.BaseBottomSheet
import app.databinding.RefundBottomSheetBinding
import com.elnevik.portia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundBottomSheet(
    @JvmField val mode: Int,
    private val cancelled: Boolean,
    private val amount: String,
    private val currency: String,
    private val listener: OrderSheetListener,
) : BaseBottomSheet() {

    lateinit var binding: RefundBottomSheetBinding

    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModel<OrderDetailsBottomSheetsViewModel>()

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel

    override fun getVisibleView(): View = binding.progress.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.refundCompleted.observe(viewLifecycleOwner, CallbackObserver(this))

        // cut the amount to two decimals when it has more than three
        val amount = if (amount.indexOf(".") >= 0 && amount.length-1 > amount.indexOf(".") + 3) {
           // Example: "12.3456" has its dot at 2 and last index 6 > 5, so it becomes "12.34";
           // "12.345" is kept, and digits are cut, not rounded.
           amount.substring(0,  amount.indexOf(".") + 3)
        } else {
            amount
        }

        // cancelled picks the after-cancel hint, otherwise the standard refund hint is used; both
        // get "amount currency", e.g. "12.34 EUR".
        if (cancelled) {
            binding.refundBSheetMsg.text = "${getString(R.string.refundAfterCancelHint, "$amount $currency")}"

        } else {
            binding.refundBSheetMsg.text = "${getString(R.string.refundHint2, "$amount $currency")}"
        }

        binding.refundBSheetCancel.setOnClickListener {

            dismiss()
        }

        // Example: with an order amount of "50.00", typing 80 refunds 50.0, while typing 20
        // refunds 20.0.
        binding.refundBSheetOk.setOnClickListener {

            // Apostrophes are removed first, so a grouped input like "1'250.50" parses as 1250.5.
            val s = binding.refundBSheetAmount.text.toString().replace("'", "").format("0.00")
            // Input that is not a number gets the error message and sends nothing.
            var revisedAmount = s.toDoubleOrNull() ?: run {
                viewModel.errorResId.value = R.string.refundHint2Error
                return@setOnClickListener
            }

            // il valore del rimborso non deve mai superate quella del totale
            if (revisedAmount > amount.toDouble()) revisedAmount =
                amount.toDouble()


            // mode is the order id; refundCompleted closes the sheet once the refund is done.
            viewModel.refund(mode, revisedAmount)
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
