/*
 * Lists staff users and opens the permission screen for the one whose edit button is tapped.
 * onCreateView binds the layout by hand: it looks up the recycler view, the toolbar include and
 * the info text in that order. If any of them is missing, it throws an error naming the first one
 * not found. onViewCreated then launches getPermissionsList and attaches the adapter. It routes
 * edit clicks to navigation and pushes each staffUsersLiveData emission into the adapter.
 */
package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import com.elnevik.portia.R
import com.elnevik.portia.ui.settings.models.StaffUsers
import app.databinding.ToolbarBinding2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.StaffAdapter
import app.settings.staff.StaffSettingsFragmentDirections
import app.settings.staff.StaffSettingsViewModel
import app.settings.staff.getPermissionsList
import viewbinding.FragmentStaffSettingsBinding

class StaffSettingsFragment : BaseAuthFragment() {

    lateinit var viewBinding: FragmentStaffSettingsBinding

    private val viewModel by viewModel<StaffSettingsViewModel>()
    private val adapter by inject<StaffAdapter>()
    override fun getViewModel(): AuthViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Not attached to the container here; the fragment framework attaches the returned root
        // itself.
        val view: View = inflater.inflate(R.layout.fragment_staff_settings, container, false)

        // Id of the first required child that could not be found
        var missingId = R.id.recyclerView
        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recyclerView)
        if (recyclerView != null) {
            missingId = R.id.toolbarLayout
            val toolbarLayout: View? = ViewBindings.findChildViewById(view, R.id.toolbarLayout)
            if (toolbarLayout != null) {
                // The toolbar is an included layout, so it gets its own nested binding, which
                // setupToolbar reaches through.
                val toolbarBinding = ToolbarBinding2.bind(toolbarLayout)
                val txtInfo: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.txtInfo)
                if (txtInfo != null) {
                    // The root must really be a ConstraintLayout; any other root type makes this
                    // cast throw ClassCastException.
                    viewBinding = FragmentStaffSettingsBinding(
                        view as ConstraintLayout,
                        recyclerView, toolbarBinding, txtInfo
                    )


                    setupToolbar(viewBinding.toolbarLayout.toolbar)
                    return viewBinding.root
                }
                // Reached only when both earlier lookups succeeded but txtInfo did not.
                missingId = R.id.txtInfo
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view model's scope, so the load is not cancelled when this view is
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.getPermissionsList()
        }
        viewBinding.recyclerView.adapter = adapter
        adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<StaffUsers> {
            override fun onItemClick(view: View, data: StaffUsers, position: Int) {
                // The edit button is the only view that reacts; taps on any other view id in the
                // row fall through the when.
                val item = data as StaffUsers?
                when (view.id) {
                    R.id.btnEdit -> {
                        item?.let {
                            val action =
                                StaffSettingsFragmentDirections.actionStaffSettingsToPermission(it)
                            findNavController().navigate(action)
                        }
                    }
                }
            }

        }
        // Observed with viewLifecycleOwner, so emissions stop after the view is destroyed. Each
        // one replaces the adapter's items.
        viewModel.staffUsersLiveData.observe(viewLifecycleOwner) { adapter.submitItems(it) }
    }

    companion object

}
