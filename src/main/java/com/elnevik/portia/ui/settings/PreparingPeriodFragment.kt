/*
 * Bottom sheet for picking a preparing period in days, hours and minutes. Its constructor takes
 * the starting values and an OrderSheetListener. onActivityCreated sets up three number pickers
 * and sends value changes and clicks to listener classes, each given this fragment and an index.
 * When the settings view model reports saveCompleted, the sheet calls the listener's onConfirm and
 * then dismisses itself.
 */
package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseBottomSheet
import app.invoice.OrderSheetListener
import app.settings.staff.PreparingPeriodClickListener
import app.settings.staff.PreparingPeriodPickerListener
import app.settings.staff.SettingViewModel
import app.util.PickerValues
import app.databinding.NumberPickerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * days, hours and minutes are public mutable fields and supply the pickers' starting values.
 */
class PreparingPeriodFragment(
    @JvmField var days: Int = 0,
    @JvmField var hours: Int = 0,
    @JvmField var minutes: Int = 0,
    private val listener: OrderSheetListener
) : BaseBottomSheet() {

    private val settingViewModel by viewModel<SettingViewModel>()
    lateinit var viewBinding: NumberPickerBinding

    override fun getViewModel(): SettingViewModel = settingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(settingViewModel) {
            // onConfirm runs before dismiss, so the listener is told while the sheet is still
            // shown.
            saveCompleted.observe(viewLifecycleOwner) {
                listener.onConfirm()
                dismiss()
            }
        }
        with(viewBinding) {
            // picker1 holds days here, range 0 to 30.
            picker1.run {
                maxValue = 30
                minValue = 0
                displayedValues =
                    PickerValues.days()
                // Picker listener indices are 0 for days, 1 for hours and 2 for minutes.
                setOnValueChangedListener(PreparingPeriodPickerListener(this@PreparingPeriodFragment, 0))
            }
            // picker2 holds hours here, range 0 to 23; hours() needs at least 24 labels.
            picker2.run {
                maxValue = 23
                minValue = 0
                displayedValues =
                    PickerValues.hours()
                setOnValueChangedListener(PreparingPeriodPickerListener(this@PreparingPeriodFragment, 1))
            }
            // picker3 holds minutes here, range 0 to 59; minutes() needs at least 60 labels.
            picker3.run {
                maxValue = 59
                minValue = 0
                displayedValues =
                    PickerValues.minutes()
                setOnValueChangedListener(PreparingPeriodPickerListener(this@PreparingPeriodFragment, 2))
            }
            // Click indices are 0 for the save button and 1 for the icon.
            saveBtn.setOnClickListener(
                PreparingPeriodClickListener(this@PreparingPeriodFragment, 0))
            iconImageView.setOnClickListener(PreparingPeriodClickListener(this@PreparingPeriodFragment, 1))
            // Values are set after the ranges and labels. With minValue 0 each value is also the
            // label index, so minutes 15 shows the label at index 15 of minutes().
            picker3.value = minutes
            picker2.value = hours
            picker1.value = days
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = NumberPickerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Gives the base sheet the progress layout's root as its visible view.
     */
    override fun getVisibleView(): View = viewBinding.progress.root

    companion object
}
