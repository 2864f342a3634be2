package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import com.elnevik.portia.data.orders.models.DriverInfo
import com.elnevik.portia.databinding.DriverInfoBottomSheetBinding
import app.ads.CallbackObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet showing driver info. The call, track and avatar taps all just dismiss it.
 */
class CancelSuccessFragment(
    private val listener: OrderSheetListener,
    private val driverInfo: DriverInfo?
) : BaseBottomSheet() {

    override val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()
    private lateinit var binding: DriverInfoBottomSheetBinding
    override val visibleView: View get() = binding.progressBinding.root

    /**
     * onCreateView has already run here, so binding is set and viewLifecycleOwner is available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.printerActive.observe(viewLifecycleOwner, CallbackObserver(this))
        binding.callButton.setOnClickListener { dismiss() }
        binding.trackButton.setOnClickListener { dismiss() }
        binding.avatar.setOnClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DriverInfoBottomSheetBinding.inflate(inflater, container, false)
        // driverInfo may be null and is bound as it is.
        binding.setDriver(driverInfo)

        return binding.root
    }
    companion object {
    }
}
