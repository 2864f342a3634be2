/*
 * Lets the user pick a preparation time as days, hours and minutes on three number pickers, and
 * sends it with mode to updatePreparationTime when save is pressed. The three fields hold the
 * picked values; they start at 0 and change only through the pickers' change listeners, so a
 * picker left alone sends 0. Binding is set in onCreateView, and the pickers are set up afterwards
 * in onActivityCreated, where preparationSaved is also observed with CallbackObserver.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.CallbackObserver
import app.auth.ui.BaseBottomSheet
import app.databinding.NumberPickerBinding
import app.util.PickerValues
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreparingPeriodBottomSheet(@JvmField val mode: Int) : BaseBottomSheet() {

    lateinit var binding: NumberPickerBinding

    @JvmField var days = 0
    @JvmField var hours = 0
    @JvmField var minutes = 0

    companion object

    /**
     * The custom getter name keeps the property's JVM getter from clashing with the getViewModel
     * override.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModel<OrderDetailsBottomSheetsViewModel>()

    override fun getVisibleView(): View = binding.progress.root

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NumberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.preparationSaved.observe(viewLifecycleOwner, CallbackObserver(this))

        binding.picker1.apply {
            // Each displayed values array needs one entry per value in its range, here 31, 24 and
            // 60, or NumberPicker rejects it.
            maxValue = 30
            minValue = 0
            displayedValues = PickerValues.days()
            setOnValueChangedListener { picker, oldVal, newVal ->
                days = newVal
            }
        }

        binding.picker2.apply {
            maxValue = 23
            minValue = 0
            displayedValues = PickerValues.hours()
            setOnValueChangedListener { picker, oldVal, newVal ->
                hours = newVal
            }
        }

        binding.picker3.apply {
            maxValue = 59
            minValue = 0
            displayedValues = PickerValues.minutes()
            setOnValueChangedListener { picker, oldVal, newVal ->
                minutes = newVal
            }
        }
        binding.iconImageView.setOnClickListener {
            dismiss()
        }

        // Example: picking 1 day and 2 hours and leaving minutes untouched sends days = 1, hour =
        // 2, min = 0.
        binding.saveBtn.setOnClickListener {
            viewModel.updatePreparationTime(
                mode = this.mode, min = minutes, hour = hours, days = days
            )
        }
    }
}
