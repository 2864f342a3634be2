/*
 * Binds ShippingDeliveryModel items into list rows through BaseAdapter. createItemViewHolder
 * inflates one ShippingDeliveryBinding per row. bind sets the model, passes a checked or unchecked
 * radio drawable through setItemCount according to isEnabled, and sets an open flag. It also sends
 * taps on the delivery icon to the base adapter's itemClickListener.
 */
package app.settings.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import app.databinding.ShippingDeliveryBinding
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder

class ShippingDeliveryAdapter : BaseAdapter<ShippingDeliveryModel, BaseViewHolder<ShippingDeliveryModel>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ShippingDeliveryModel> {
        val mInflater = LayoutInflater.from(parent.context)
        val binding: ShippingDeliveryBinding =
            ShippingDeliveryBinding.inflate(
                mInflater,
                parent,
                false
            )
        return ShippingDeliveryViewHolder(binding)
    }

    inner class ShippingDeliveryViewHolder(binding: ShippingDeliveryBinding) :
        BaseViewHolder<ShippingDeliveryModel>(binding) {

        override fun bind(position: Int, item: ShippingDeliveryModel) {
            (binding as ShippingDeliveryBinding).apply {
                item?.let { shippingDeliveryModel ->
                    setOpen(position != items.size - 1)
                    setDelivery(shippingDeliveryModel)

                    setItemCount(if (shippingDeliveryModel.isEnabled) {
                        R.drawable.ic_radio_checked
                    } else R.drawable.ic_radio_unchecked)
                }

                deliveryIcon.setOnClickListener {
                    itemClickListener?.onItemClick(it, item, position)
                }
            }.executePendingBindings()
        }
    }
}
