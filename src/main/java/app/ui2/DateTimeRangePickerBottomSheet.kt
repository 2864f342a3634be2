/*
 * Lets the user choose a date filter for the orders list and reports it through listener. The
 * today, this week and this month buttons report a PreDefinedDateTimeEnum and close at once. The
 * day labels open a DatePickerDialog and the period labels open a MaterialDatePicker range picker;
 * each stores its choice in singleDay or period, clears the other and updates both value texts.
 * Continue reports whichever choice is held and dismisses; with neither held it does nothing and
 * the sheet stays open.
 */
package app.ui2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseBottomSheet
import app.databinding.DateRangeDialogBaseBinding
import com.elnevik.portia.R
import com.elnevik.portia.ui.orders.models.PreDefinedDateTimeEnum
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

/**
 * The all-orders date sheet: today, this week or this month report at once; a single day or a
 * period is picked first and reported on continue. The sheet closes after reporting.
 */
class DateTimeRangePickerBottomSheet : BaseBottomSheet() {

    /**
     * The opener sets this before the sheet is shown. If it is null, taps report nothing, but the
     * sheet still closes as usual.
     */
    @JvmField
    var listener: OnDateSelectedListener? = null
    private lateinit var binding: DateRangeDialogBaseBinding
    /**
     * singleDay and period are kept exclusive by the two pick callbacks: each one nulls the other
     * when it stores its own choice.
     */
    private var singleDay: Calendar? = null
    private var period: Pair<Calendar, Calendar>? = null

    interface OnDateSelectedListener {
        fun onSingleDateSelected(calendar: Calendar)
        fun onPredefinedDateSelected(dateTime: PreDefinedDateTimeEnum)
        fun onDateRangeSelected(fromCalendar: Calendar, toCalendar: Calendar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.date_time_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImage.setOnClickListener { dismiss() }
        binding.todayButton.setOnClickListener { predefined(PreDefinedDateTimeEnum.TODAY) }
        binding.thisWeekButton.setOnClickListener { predefined(PreDefinedDateTimeEnum.THIS_WEEK) }
        binding.thisMonthButton.setOnClickListener { predefined(PreDefinedDateTimeEnum.THIS_MONTH) }
        // The binding keeps the day's value view as specificDayText and the period's as
        // specificDayValueText; their labels are found by id.
        val pickDay = View.OnClickListener { pickSingleDay() }
        binding.specificDayText.setOnClickListener(pickDay)
        view.findViewById<View>(R.id.specificDayTxt)?.setOnClickListener(pickDay)
        val pickPeriod = View.OnClickListener { pickPeriod() }
        binding.specificDayValueText.setOnClickListener(pickPeriod)
        view.findViewById<View>(R.id.specificPeriodTxt)?.setOnClickListener(pickPeriod)
        binding.continueButton.setOnClickListener {
            val day = singleDay
            val range = period
            // singleDay is tested first, but because of the exclusivity at most one of the two
            // branches can match.
            when {
                day != null -> listener?.onSingleDateSelected(day)
                range != null -> listener?.onDateRangeSelected(range.first, range.second)
                else -> return@setOnClickListener
            }
            // This is reached only after a report, since the else branch returns before it; an
            // empty continue leaves the sheet open.
            dismiss()
        }
    }

    /**
     * Predefined choices skip continue. They report and close straight away, without touching
     * singleDay or period.
     */
    private fun predefined(dateTime: PreDefinedDateTimeEnum) {
        listener?.onPredefinedDateSelected(dateTime)
        dismiss()
    }

    private fun pickSingleDay() {
        // The dialog reopens on the last picked day, or on today if none has been picked.
        val now = singleDay ?: Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            singleDay = Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }
            // A new day replaces any period, so continue reports only the day.
            period = null
            // singleDay was set just above, so the non-null assertion holds. The day's view shows
            // the formatted date and the period's view is emptied.
            binding.specificDayText.text = PreDefinedDateTimeEnum.dateFormat.format(singleDay!!.time)
            binding.specificDayValueText.text = ""
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickPeriod() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        // This runs only on the positive button. If either end of the selection is null, the pick
        // is dropped and the earlier state stays.
        picker.addOnPositiveButtonClickListener { selection ->
            val from = selection.first ?: return@addOnPositiveButtonClickListener
            val to = selection.second ?: return@addOnPositiveButtonClickListener
            // The picker answers in UTC midnights; they become local calendars of the same days.
            period = Pair(localDay(from), localDay(to))
            // A new period replaces any single day, and the text is shown as "from - to" in the
            // shared dateFormat.
            singleDay = null
            binding.specificDayText.text = ""
            binding.specificDayValueText.text = PreDefinedDateTimeEnum.dateFormat.format(period!!.first.time) +
                " - " + PreDefinedDateTimeEnum.dateFormat.format(period!!.second.time)
        }
        picker.show(childFragmentManager, "DateRangePicker")
    }

    /**
     * This reads year, month and day in UTC and sets them at 00:00:00 in the default zone. For
     * example, in a zone eight hours behind UTC, the UTC midnight starting the 5th falls on the
     * evening of the 4th locally, but the result is still the 5th.
     */
    private fun localDay(utcMillis: Long): Calendar {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMillis }
        return Calendar.getInstance().apply {
            set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        }
    }
}
