/*
 * Inflates one data-bound row per announcement and binds each row to its post and the shared
 * viewModel.
 */
package app.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.databinding.AdItemBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.ads.AdsModel

/**
 * The announcement rows (view_item_ads). Each row gets its post and the view model, which its
 * reaction and feedback clicks call.
 */
class AdsAdapter : BaseAdapter<AdsModel.Data.Posts.Item, AdsAdapter.AdViewHolder>() {

    /**
     * Set this before rows bind. A row bound while it is null gets a null presenter, and bound
     * rows keep their value until they rebind.
     */
    var viewModel: AdsViewModel? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        val binding: AdItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_ads, parent, false)
        return AdViewHolder(binding)
    }

    inner class AdViewHolder(binding: AdItemBinding) : BaseViewHolder<AdsModel.Data.Posts.Item>(binding) {
        override fun bind(position: Int, item: AdsModel.Data.Posts.Item) {
            val binding = binding as AdItemBinding
            binding.setItem(item)
            binding.setPresenter(viewModel)
            // Applies item and presenter now, so a recycled row never shows its previous post for
            // a frame.
            binding.executePendingBindings()
        }
    }
}
