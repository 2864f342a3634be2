/*
 * Shows a bottom sheet that asks the user to confirm cancelling a shipment with the named company,
 * and the back button or an outside tap cannot close it. The title is filled from companyName, and
 * the OK and cancel buttons each get a BottomSheetClickListener tagged 1 and 0. The sheet
 * dismisses itself whenever the view model's shippingHandlerChanged emits.
 */
package app.settings.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.DeliveryShippingRequest
import com.elnevik.portia.databinding.CancelShippingBottomSheetBinding

class CancelShippingBottomSheet(
    val shipmentId: Int?,
    private val companyName: String
) : BaseBottomSheet() {

    /**
     * JvmName renames this property's getter so it does not clash on the JVM with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModel<SettingViewModel>()
    private lateinit var binding: CancelShippingBottomSheetBinding

    override fun getVisibleView(): View = binding.progress.root

    override fun getViewModel(): SettingViewModel = viewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CancelShippingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; binding
        // is already set because onCreateView runs before this.
        viewModel.shippingHandlerChanged.observe(viewLifecycleOwner) { dismiss() }

        binding.title.text = getString(R.string.cancelShippingHint2, companyName)

        binding.okBtn.setOnClickListener(BottomSheetClickListener(this, 1))

        binding.cancelBtn.setOnClickListener(BottomSheetClickListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    companion object

}
