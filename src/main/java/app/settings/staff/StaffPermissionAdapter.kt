/*
 * Shows a staff user's permissions as rows built on BaseAdapter. Each row inflates a
 * PermissionItemBase binding and binds one StaffUsers.Permissions value. The position and item are
 * stored as tags on the row's checkbox, whose clicks go to a ClickDispatcher built with this
 * adapter.
 */
package app.settings.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.ui.ClickDispatcher
import com.elnevik.portia.R
import app.databinding.PermissionItemBaseBinding
import com.elnevik.portia.ui.settings.models.StaffUsers

class StaffPermissionAdapter : BaseAdapter<StaffUsers.Permissions, BaseViewHolder<StaffUsers.Permissions>>() {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<StaffUsers.Permissions> {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            PermissionItemBaseBinding.inflate(
                inflater,
                parent,
                false
            )
        // The listener is attached when the holder is created, so recycling a row keeps the same
        // dispatcher and only the tags change.
        binding.checkBox.setOnClickListener(ClickDispatcher(this))
        return PermissionViewHolder(binding)
    }

    inner class PermissionViewHolder(binding: PermissionItemBaseBinding) :
        BaseViewHolder<StaffUsers.Permissions>(binding) {
        override fun bind(position: Int, item: StaffUsers.Permissions) {
            val permission = item as StaffUsers.Permissions
            (binding as PermissionItemBaseBinding).setPermissions(permission)
            // The tags are rewritten on every bind; a reused checkbox would otherwise carry the
            // position and permission of the row it last showed.
            binding.checkBox.setTag(R.integer.position, position)
            binding.checkBox.setTag(R.integer.item, permission)
            // Applying the binding at once keeps a recycled row from briefly showing the previous
            // permission's state.
            binding.executePendingBindings()
        }
    }
}
