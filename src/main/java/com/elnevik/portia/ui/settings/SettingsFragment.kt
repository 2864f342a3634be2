package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseAuthFragment
import base.BaseViewModel
import app.ads.CallbackObserver
import databinding.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.SettingViewModel
import settings.SettingsClickListener

/**
 * Settings menu of five rows that all share one click listener class.
 */
class SettingsFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_TAB = 0

    }

    private val viewModel: SettingViewModel by viewModel()
    private lateinit var viewBinding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        val toolbar = viewBinding.toolbarLayout.toolbar
        setupToolbar(toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // The integer tells the shared listener which row was tapped, so keep each number
            // paired with its row when rows are reordered.
            item1.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))
            item2.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
            item3.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
            item4.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
            item5.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
        }
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed.
        viewModel.permissionsData.observe(viewLifecycleOwner, CallbackObserver(this))
    }

    override fun provideViewModel(): BaseViewModel = viewModel

}
