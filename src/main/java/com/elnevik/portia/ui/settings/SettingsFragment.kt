/*
 * Shows a summary settings screen whose layout is bound to the view model's permissionsData. Five
 * text rows each get a SettingsClickListener built from this fragment and an index from 0 to 4.
 * The indices are the only difference between the five listeners, so moving one changes which row
 * triggers which action.
 */
package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseAuthFragment
import app.auth.ui.AuthViewModel
import app.databinding.SummaryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.SettingViewModel
import settings.SettingsClickListener

class SettingsFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_TAB = 0

    }

    private val viewModel: SettingViewModel by viewModel()
    private lateinit var viewBinding: SummaryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = SummaryBinding.inflate(inflater, container, false)
        val toolbar = viewBinding.toolbarBinding.toolbar
        setupToolbar(toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside run the binding is the receiver, so this@SettingsFragment is needed to pass the
        // fragment instead of the binding.
        viewBinding.run {
            subtotalText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))
            discountText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
            shippingText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
            totalText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
            taxText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
        }
        // Each emission replaces the binding's model, and observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.permissionsData.observe(viewLifecycleOwner) { viewBinding.setModel(it) }
    }

    /**
     * Declared as AuthViewModel for the base class, while the SettingViewModel instance is still
     * what is returned.
     */
    override fun getViewModel(): AuthViewModel = viewModel

}
