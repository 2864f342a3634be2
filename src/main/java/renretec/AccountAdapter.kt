/*
 * Shows saved accounts in a list. Each row is inflated from a data-bound layout and given its
 * account. Clicks on the row or its logo reach the base adapter's item click listener, along with
 * the item and its position.
 */
package renretec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.databinding.AbstractAccountBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.AccountModel

class AccountAdapter : BaseAdapter<AccountModel, BaseViewHolder<AccountModel>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountModel> {

        val inflater = LayoutInflater.from(parent.context)
        // False leaves attaching the row to the list; the parent only supplies layout parameters.
        val binding = DataBindingUtil.inflate<AbstractAccountBinding>(inflater,
                R.layout.view_item_account, parent, false)

        return AccountViewHolder(binding)
    }

    inner class AccountViewHolder(binding: AbstractAccountBinding) : BaseViewHolder<AccountModel>(binding) {
        override fun bind(position: Int, item: AccountModel) {
            (binding as AbstractAccountBinding).apply {
                (item as AccountModel?)?.let { setAccount(it) }
                // The clicked view (the row or the logo) goes to the listener. Posting runs the
                // callback after the current click dispatch finishes.
                container.setOnClickListener { view -> container.post { itemClickListener?.onItemClick(view, item, position) } }
                // The logo's callback is also posted through container, but the view handed on is
                // still the logo.
                logo.setOnClickListener { view -> container.post { itemClickListener?.onItemClick(view, item, position) } }
                // Forces the account set above into the views now rather than on the next frame,
                // so a reused row never shows the previous account.
                binding.executePendingBindings()
            }
        }
    }
}
