/*
 * Bottom sheet that binds the given nullable DriverInfo, observes the shared view model's
 * cancelResult with a CallbackObserver, and wires a close button and a tracking button. Listeners
 * are attached in onViewCreated, after onCreateView has inflated the binding.
 */
package bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import com.elnevik.portia.data.orders.models.DriverInfo
import app.databinding.DriverInfoBinding
import app.invoice.OrderDetailsBottomSheetsViewModel
import app.invoice.TrackingLinkClickListener
import app.ads.CallbackObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet showing the driver's tracking info. The close icon dismisses it; the tracking
 * button opens the tracking link.
 */
class TrackingInfoBottomSheet(@JvmField val driverInfo: DriverInfo?) : BaseBottomSheet() {

    private lateinit var binding: DriverInfoBinding
    /**
     * The progress layout here is progressSection, unlike the progressBinding used by the other
     * sheets.
     */
    override fun getVisibleView(): View = binding.progressSection.root

    /**
     * The getter is renamed on the JVM to avoid a clash with getViewModel().
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DriverInfoBinding.inflate(inflater, container, false)

        binding.setDriverInfo(driverInfo)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.cancelResult.observe(viewLifecycleOwner, CallbackObserver(this))

        binding.closeImage.setOnClickListener { dismiss() }
        // TrackingLinkClickListener receives this sheet and the code 1.
        binding.trackingButton.setOnClickListener(TrackingLinkClickListener(this, 1))
    }
    companion object {
    }
}
