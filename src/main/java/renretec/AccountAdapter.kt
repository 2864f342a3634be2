package renretec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseAdapter
import base.BaseViewHolder
import app.databinding.AbstractAccountBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.AccountModel

class AccountAdapter : BaseAdapter<AccountModel, BaseViewHolder<AccountModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountModel> {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<AbstractAccountBinding>(inflater,
                R.layout.view_item_account, parent, false)

        return AccountViewHolder(binding)
    }

    inner class AccountViewHolder(binding: AbstractAccountBinding) : BaseViewHolder<AccountModel>(binding) {
        override fun bind(position: Int, item: Any?) {
            (binding as AbstractAccountBinding).apply {
                (item as AccountModel?)?.let { setAccount(it) }
                // Code 0 is a row tap and 1 a logo tap. Posting runs the callback after the
                // current click dispatch finishes.
                container.setOnClickListener { container.post { onItemClick?.invoke(0, position, item) } }
                logo.setOnClickListener { container.post { onItemClick?.invoke(1, position, item) } }
                // Flushes bindings now rather than on the next frame, so the row shows current
                // data.
                binding.executePendingBindings()
            }
        }
    }
}
