/*
 * Settings screen with notify and sound switches, a save button and observers on settings view
 * model data. Switch changes, clicks and LiveData updates go to shared handler classes, and each
 * handler receives this fragment itself plus an index. That fragment exposes viewBinding and the
 * days, hours and minutes fields. The active printer is observed from onActivityCreated, and the
 * rest is observed from onViewCreated, all with the view lifecycle owner. onConfirm, required by
 * OrderSheetListener, does nothing here.
 */
package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseAuthFragment
import app.invoice.OrderSheetListener
import app.notification.NotificationObserver
import app.settings.staff.OrderSettingsObserver
import app.settings.staff.OrderSettingsSwitchListener
import app.settings.staff.SettingViewModel
import app.ui.ClickDispatcher
import app.databinding.SwitchSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderSettingsFragment : BaseAuthFragment(), OrderSheetListener {
    companion object {
        const val initialValue = 0
    }

    private val settingViewModel by viewModel<SettingViewModel>()

    // Initiate the bindings with the DataBinding layout
    lateinit var viewBinding: SwitchSettingsBinding

    @JvmField var days = 0
    @JvmField var hours = 0
    @JvmField var minutes = 0

    override fun getViewModel(): SettingViewModel = settingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(settingViewModel) {
            // Index 0 keeps this observer apart from the indices 1 to 3 used in onViewCreated.
            activePrinter.observe(
                viewLifecycleOwner, OrderSettingsObserver(this@OrderSettingsFragment, 0)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SwitchSettingsBinding.inflate(inflater, container, false)
        setupToolbar(viewBinding.toolbarBinding.toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            settingViewModel.run {
                // Switch listeners have their own indices: 0 for the notify switch and 1 for the
                // sound switch.
                notifySwitch.setOnCheckedChangeListener(
                    OrderSettingsSwitchListener(
                        this@OrderSettingsFragment, 0)
                )
                soundSwitch.setOnCheckedChangeListener(
                    OrderSettingsSwitchListener(
                        this@OrderSettingsFragment, 1)
                )

                // NotificationObserver is passed as an object, not built as a new instance, so
                // that single object serves this observation.
                deliveryTimeChanged.observe(
                    viewLifecycleOwner,
                    NotificationObserver
                )

                // Observers share one class and are told apart by the index: 1 delivery time
                // status, 2 delivery time value, 3 auto printing data.
                deliveryTimeValue.observe(
                    viewLifecycleOwner,
                    OrderSettingsObserver(this@OrderSettingsFragment, 2)
                )

                // The click dispatcher is handed the whole fragment rather than a lambda.
                saveButton.setOnClickListener(
                    ClickDispatcher(this@OrderSettingsFragment))

                deliveryTimeStatus.observe(
                    viewLifecycleOwner,
                    OrderSettingsObserver(this@OrderSettingsFragment, 1)
                )

                autoPrintingData.observe(
                    viewLifecycleOwner,
                    OrderSettingsObserver(this@OrderSettingsFragment, 3)
                )
            }
        }
    }

    override fun onConfirm() {
    }

}
