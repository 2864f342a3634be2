package app.settings.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.databinding.ViewItemShippingDeliveryBinding
import app.auth.ui.BaseAdapter
import app.ui.callbacks.BaseViewHolder

class ShippingDeliveryAdapter : BaseAdapter<ShippingDeliveryModel, BaseViewHolder<ShippingDeliveryModel>>() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ShippingDeliveryModel> {
        val mInflater = LayoutInflater.from(parent.context)
        val binding: ViewItemShippingDeliveryBinding =
            ViewItemShippingDeliveryBinding.inflate(
                mInflater,
                parent,
                false
            )
        return ShippingDeliveryViewHolder(binding)
    }

    /**
     * Inner so bind can read the adapter's items and itemClickListener.
     */
    inner class ShippingDeliveryViewHolder(binding: ViewItemShippingDeliveryBinding) :
        BaseViewHolder<ShippingDeliveryModel>(binding) {

        override fun bind(position: Int, item: ShippingDeliveryModel?) {
            (binding as ViewItemShippingDeliveryBinding).apply {
                item?.let { shippingDeliveryModel ->
                    open = position != items.size - 1
                    delivery = shippingDeliveryModel

                    // The itemCount variable carries a radio drawable id: checked when enabled.
                    itemCount = if (shippingDeliveryModel.isEnabled) {
                        R.drawable.ic_radio_checked
                    } else R.drawable.ic_radio_unchecked
                }

                // Set outside the null check, so a null item is still passed to the listener.
                deliveryIcon.setOnClickListener {
                    itemClickListener?.invoke(item, position)
                }
            }.executePendingBindings()
        }
    }
}
