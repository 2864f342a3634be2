package app.settings.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import app.ui.callbacks.BaseViewModel
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.databinding.ShippingDeliveryInfoBottomSheetBinding

/**
 * ShippingInfoBottomSheet class that shows shipping details bottom sheet
 */
class ShippingInfoBottomSheet(private val shippingItem: ShippingDeliveryModel) :
    BaseBottomSheet() {

    private lateinit var binding: ShippingDeliveryInfoBottomSheetBinding

    override fun getViewModel(): BaseViewModel? = null

    /**
     * Reads binding, so it is valid only after onCreateView has run.
     */
    override fun getVisibleView(): View = binding.progress.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShippingDeliveryInfoBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Binds the model passed at construction; the layout reads it through data binding.
        binding.shippingDelivery = shippingItem
        binding.currencyCode = " - "

        // The close icon and the agree button both only dismiss; neither changes shippingItem.
        binding.closeImage.setOnClickListener {
            dismiss()
        }

        binding.agreeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
