/*
 * Shows one staff member's permissions, taken from the navigation arguments, and lets the user
 * switch each one on or off. The fragment binds the staff object into the layout and fills the
 * adapter from the argument's own permission list. After that, each emission of the view model's
 * permissionsLiveData replaces the list. A tap on an item's checkbox flips that item's value in
 * place and launches updateUserPermissions with a map of the user id and the new value.
 */
package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import com.elnevik.portia.R
import com.elnevik.portia.ui.settings.models.StaffUsers
import app.databinding.StaffPermissionsBaseBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.StaffPermissionAdapter
import app.settings.staff.StaffPermissionFragmentArgs
import app.settings.staff.StaffSettingsViewModel
import app.settings.staff.updateUserPermissions

class StaffPermissionFragment : BaseAuthFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so touching it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: StaffPermissionsBaseBinding

    private val viewModel by viewModel<StaffSettingsViewModel>()
    private val adapter by inject<StaffPermissionAdapter>()
    override fun getViewModel(): AuthViewModel {
        return viewModel
    }

    private val args by navArgs<StaffPermissionFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = StaffPermissionsBaseBinding.inflate(inflater, container, false)
        viewBinding.let {
            setupToolbar(it.titleToolbar.toolbar)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.let {
            // Binds the staff member passed in by the navigation action so the layout's data-bound
            // fields show that user.
            it.setStaffUsers(args.staff)
            adapter.refreshOnMain()
            // If the staff member has no permissions list, submitItems is skipped.
            args.staff.permissionsList?.let { permissions ->
                adapter.submitItems(permissions)
            }
            // Flushes the pending bindings now, so the staff fields are drawn before the list is
            // attached.
            it.executePendingBindings()
            viewBinding.recyclerView.adapter = adapter
        }
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; each
        // emission fully replaces what the argument list supplied.
        viewModel.permissionsLiveData.observe(viewLifecycleOwner) { adapter.submitItems(it) }
        adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<StaffUsers.Permissions> {
            override fun onItemClick(view: View, data: StaffUsers.Permissions, position: Int) {
                val item = data as StaffUsers.Permissions?
                when (view.id) {
                    R.id.cbActive -> {
                        // Without a staff id no update can be addressed, so the tap does nothing
                        // at all, not even the local toggle.
                        args.staff.id?.let { userId ->
                            if (item != null) {
                                // Toggle the permission and send the user's new value for it
                                item.value = !item.value!!
                                // The permission's own name is the map key. For user 7 and a
                                // permission named "refunds" switched on, the map is {"user_id":
                                // 7, "refunds": true}.
                                val params = HashMap<String, Any>()
                                params["user_id"] = userId
                                params[item.name!!] = item.value!!
                                // Runs in the view model's scope, so the update keeps going if the
                                // fragment view is destroyed first.
                                viewModel.viewModelScope.launch {
                                    viewModel.updateUserPermissions(params)
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
