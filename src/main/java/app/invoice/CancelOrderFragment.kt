package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import com.elnevik.portia.data.orders.models.DriverInfo
import com.elnevik.portia.databinding.TrackingInfoBottomSheetBinding
import app.ads.CallbackObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet showing the driver's tracking info. Both the close icon and the tracking button
 * only dismiss it.
 */
class CancelOrderFragment(private val driverInfo: DriverInfo?) : BaseBottomSheet() {

    private lateinit var binding: TrackingInfoBottomSheetBinding
    /**
     * Reading this before onCreateView throws, because binding is lateinit.
     */
    override val visibleView: View get() = binding.progressSection.root

    override val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrackingInfoBottomSheetBinding.inflate(inflater, container, false)

        // A null driverInfo is bound as it is.
        binding.driverInfo = driverInfo

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.printerActive.observe(viewLifecycleOwner, CallbackObserver(this))

        binding.closeImage.setOnClickListener { dismiss() }
        binding.trackingButton.setOnClickListener { dismiss() }
    }
    companion object {
    }
}
