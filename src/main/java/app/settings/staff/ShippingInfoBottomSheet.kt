/*
 * Shows one shipping item in a bottom sheet with no view model behind it. Once the view exists,
 * the item is set on the binding and the currency code is set to a fixed separator. The close
 * image and the agree button both just dismiss the sheet.
 */
package app.settings.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import app.auth.ui.AuthViewModel
import app.databinding.ShippingDeliveryBinding2
import com.elnevik.portia.data.merchant.ShippingDeliveryModel

/**
 * ShippingInfoBottomSheet class that shows shipping details bottom sheet
 */
class ShippingInfoBottomSheet(private val shippingItem: ShippingDeliveryModel) :
    BaseBottomSheet() {

    private lateinit var binding: ShippingDeliveryBinding2

    override fun getViewModel(): AuthViewModel? = null

    /**
     * Reads the progress layout's root from binding, so it can only be called after onCreateView
     * has assigned binding.
     */
    override fun getVisibleView(): View = binding.progressBinding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShippingDeliveryBinding2.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.setShippingDelivery(shippingItem)
        binding.setCurrencyCode(" - ")

        binding.closeImage.setOnClickListener {
            dismiss()
        }

        binding.agreeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
