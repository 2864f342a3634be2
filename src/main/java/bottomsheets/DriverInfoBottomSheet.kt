/*
 * Bottom sheet that binds the given DriverInfo to its layout and wires its buttons, while
 * observing the shared view model's cancelResult with a CallbackObserver. Binding happens in
 * onCreateView. Listeners are attached later, in onActivityCreated, which relies on binding
 * already being inflated.
 */
package bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import com.elnevik.portia.data.orders.models.DriverInfo
import app.databinding.DriverInfoBinding2
import app.invoice.DriverContactClickListener
import app.invoice.OrderDetailsBottomSheetsViewModel
import app.invoice.OrderSheetListener
import app.ads.CallbackObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet showing driver info. Call dials the driver, track opens the tracking link, and the
 * avatar dismisses it.
 */
class DriverInfoBottomSheet(
    private val listener: OrderSheetListener,
    @JvmField val driverInfo: DriverInfo?
) : BaseBottomSheet() {

    /**
     * The getter is renamed on the JVM so that the property does not clash with the getViewModel
     * override.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel
    /**
     * Accessing this before onCreateView, including through getVisibleView, throws.
     */
    private lateinit var binding: DriverInfoBinding2
    override fun getVisibleView(): View = binding.progressBinding.root

    /**
     * This runs after onCreateView, so binding is set by the time the listeners are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.cancelResult.observe(viewLifecycleOwner, CallbackObserver(this))
        // The same listener type serves both buttons; only the integer code it receives differs, 0
        // here and 1 for the track button.
        binding.callButton.setOnClickListener(DriverContactClickListener(this, 0))
        binding.trackButton.setOnClickListener(DriverContactClickListener(this, 1))
        binding.avatar.setOnClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DriverInfoBinding2.inflate(inflater, container, false)
        // driverInfo comes from the constructor rather than from the fragment's arguments.
        binding.setDriver(driverInfo)

        return binding.root
    }
    companion object {
    }
}
