package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.CallbackObserver
import app.auth.ui.BaseBottomSheet
import app.invoice.OrderSheetListener
import app.settings.staff.PreparingPeriodClickListener
import app.settings.staff.PreparingPeriodPickerListener
import app.settings.staff.SettingViewModel
import app.util.PickerValues
import com.elnevik.portia.databinding.FragmentPreparingPeriodBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreparingPeriodFragment(
    private var days: Int = 0,
    private var hours: Int = 0,
    private var minuets: Int = 0,
    private val listener: OrderSheetListener
) : BaseBottomSheet() {

    private val settingViewModel by viewModel<SettingViewModel>()
    private lateinit var viewBinding: FragmentPreparingPeriodBinding

    override fun getViewModel(): SettingViewModel = settingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(settingViewModel) {
            saveCompleted.observe(viewLifecycleOwner, CallbackObserver(this@PreparingPeriodFragment))
        }
        // viewBinding is ready here because onCreateView has already run.
        with(viewBinding) {
            // hourPicker holds days here, range 0 to 30.
            hourPicker.run {
                maxValue = 30
                minValue = 0
                // NumberPicker throws unless there is at least one label per value, so days()
                // needs at least 31 entries.
                displayedValues =
                    PickerValues.days()
                setOnValueChangedListener(PreparingPeriodPickerListener(this@PreparingPeriodFragment, 0))
            }
            // minutePicker holds hours here, range 0 to 23; hours() needs at least 24 labels.
            minutePicker.run {
                maxValue = 23
                minValue = 0
                displayedValues =
                    PickerValues.hours()
                setOnValueChangedListener(PreparingPeriodPickerListener(this@PreparingPeriodFragment, 1))
            }
            // secondPicker holds minutes here, range 0 to 59; minutes() needs at least 60 labels.
            secondPicker.run {
                maxValue = 59
                minValue = 0
                displayedValues =
                    PickerValues.minutes()
                setOnValueChangedListener(PreparingPeriodPickerListener(this@PreparingPeriodFragment, 2))
            }
            // Index 0 marks the confirm button and 1 the icon in the shared click listener.
            confirmButton.setOnClickListener(
                PreparingPeriodClickListener(this@PreparingPeriodFragment, 0))
            iconView.setOnClickListener(PreparingPeriodClickListener(this@PreparingPeriodFragment, 1))
            // Setting value from code does not fire the change listeners, so these starting values
            // are not reported back.
            secondPicker.value = minuets
            minutePicker.value = hours
            hourPicker.value = days
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPreparingPeriodBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun getVisibleView(): View = viewBinding.summarySection.root

    companion object
}
