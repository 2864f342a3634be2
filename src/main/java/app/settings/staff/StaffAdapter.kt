/*
 * Shows staff users in a list built on BaseAdapter. Each row inflates a StaffUser binding, binds
 * the user, and stores its position and item as tags on the edit button. The button's clicks go to
 * a ClickDispatcher built with this adapter.
 */
package app.settings.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.ui.ClickDispatcher
import com.elnevik.portia.R
import app.databinding.StaffUserBinding
import com.elnevik.portia.ui.settings.models.StaffUsers

class StaffAdapter : BaseAdapter<StaffUsers, BaseViewHolder<StaffUsers>>() {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<StaffUsers> {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            StaffUserBinding.inflate(
                inflater,
                parent,
                false
            )
        // The listener is set once, when the holder is created, rather than on every bind; bind
        // rewrites the tags on each reuse so they match the row now shown.
        binding.editButton.setOnClickListener(ClickDispatcher(this))
        return StaffViewHolder(binding)
    }

    inner class StaffViewHolder(binding: StaffUserBinding) :
        BaseViewHolder<StaffUsers>(binding) {
        override fun bind(position: Int, item: StaffUsers) {
            val user = item as StaffUsers
            (binding as StaffUserBinding).setStaffUser(user)
            binding.editButton.setTag(R.integer.position, position)
            binding.editButton.setTag(R.integer.item, user)
            // Applying the binding at once, rather than on the next frame, keeps a recycled row
            // from briefly showing the previous user.
            binding.executePendingBindings()
        }
    }
}
