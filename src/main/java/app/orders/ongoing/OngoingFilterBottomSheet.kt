/*
 * Bottom sheet with two text options, where applyFilter is shown as the selected state.
 * onCreateView inflates the binding that onViewCreated then reads, so the lateinit field is set
 * before use. Taps go to an OnFilterClickListener holding this sheet and a code: 0 for the second
 * text, 1 for the first.
 */
package app.orders.ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseBottomSheet
import app.databinding.ToggleItemBinding
import app.invoice.OrderSheetListener
import com.elnevik.portia.R

class OngoingFilterBottomSheet(val listener: OrderSheetListener, private val applyFilter: Boolean) : BaseBottomSheet() {


    companion object

    private lateinit var binding: ToggleItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ongoing_orders_filter_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setSelected(applyFilter)
        // Applies the selected state now, so the sheet is already marked when it first appears.
        binding.executePendingBindings()
        binding.secondText.setOnClickListener(
            OnFilterClickListener(
                this,
                0
            )
        )

        binding.firstText.setOnClickListener(
            OnFilterClickListener(
                this,
                1
            )
        )
    }

}
