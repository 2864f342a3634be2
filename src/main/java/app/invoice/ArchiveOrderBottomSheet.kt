/*
 * Bottom sheet that asks the user to confirm archiving one order. It inflates
 * archive_order_bottom_sheet, binds it with CalendarStyle and gets
 * OrderDetailsBottomSheetsViewModel through Koin. One view dismisses the sheet at once, and the
 * other calls archiveOrder with orderId. The sheet then stays open until archiveResult emits and
 * closes it.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import app.databinding.CalendarStyle
import app.databinding.FullScreenProgressBinding
import com.elnevik.portia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchiveOrderBottomSheet(private val listener: OrderSheetListener, @JvmField val orderId: Int) : BaseBottomSheet() {
    @get:JvmName("viewModelDelegate")
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel
    /**
     * Assigned in onCreateView, and read by getVisibleView and onActivityCreated, so calling
     * either of those before the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CalendarStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarStyle.bind(
            inflater.inflate(
                R.layout.archive_order_bottom_sheet,
                container,
                false
            )
        )
        return binding.root
    }
    
    /**
     * The cast throws ClassCastException if dividerPaint is not a FullScreenProgressBinding.
     */
    override fun getVisibleView(): View? = (binding.dividerPaint as FullScreenProgressBinding).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every emitted value, true or false, closes the sheet. The flag
        // itself is never read.
        viewModel.archiveResult.observe(viewLifecycleOwner) { archiveResult ->
            dismiss()
        }

        (binding.selectedDayStyle as View).setOnClickListener {
            // Closing here sends no request.
            dismiss()
        }

        (binding.todayStyle as View).setOnClickListener {
            // This only starts the request. The sheet stays open until archiveResult emits.
            viewModel.archiveOrder(orderId)
        }
    }

    companion object
}
