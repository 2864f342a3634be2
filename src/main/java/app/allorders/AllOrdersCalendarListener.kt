/*
 * Turns picks from the date range picker sheet into filters for the all-orders list. Each callback
 * does three things: it builds a label from string resources and the month-day format, writes
 * fromDate and toDate to the fragment's view model as strings in dateFormat, and calls
 * loadOrders(true). That call drops the loaded orders and fetches again from the first page. The
 * view model reads both dates only when that fetch is built, so every callback sets the dates
 * before calling loadOrders.
 */
package app.allorders

import app.ui2.DateTimeRangePickerBottomSheet
import com.elnevik.portia.R
import com.elnevik.portia.ui.orders.all.AllOrdersFragment
import com.elnevik.portia.ui.orders.models.PreDefinedDateTimeEnum
import java.util.Calendar
import text.util.StringAppender

class AllOrdersCalendarListener(private val fragment: AllOrdersFragment) :
    DateTimeRangePickerBottomSheet.OnDateSelectedListener {
    override fun onSingleDateSelected(calendar: Calendar) {
        val dateUTC = PreDefinedDateTimeEnum.dateFormat.format(calendar.time)

        val dateDisplayFormat = PreDefinedDateTimeEnum.monthDayFormat.format(calendar.time)
        val dateLabel =
            fragment.requireContext()
                .getString(R.string.orders_in_text) + " (" + dateDisplayFormat + ")"
        fragment.allOrdersViewModel.setDateLabel(dateLabel)

        // Set before loadOrders because the request reads both dates when it is built; one day
        // sends no end, so a preset's end picked before is cleared.
        fragment.allOrdersViewModel.fromDate = dateUTC.toString()
        fragment.allOrdersViewModel.toDate = null
        fragment.allOrdersViewModel.loadOrders(true)
    }

    override fun onPredefinedDateSelected(dateTime: PreDefinedDateTimeEnum) {
        val utcRange = dateTime.formatRange(PreDefinedDateTimeEnum.dateFormat)
        val displayRange = dateTime.formatRange(PreDefinedDateTimeEnum.monthDayFormat)

        // TODAY names a single day, so its label uses only the start of the display range. Every
        // other preset gets a "from (start) to (end)" label. The prefix goes into a StringBuilder,
        // and the last date and the closing ')' are passed to StringAppender.appendAndBuild.
        val dateLabel: String =
            if (dateTime == PreDefinedDateTimeEnum.TODAY) {
                StringAppender.appendAndBuild(
                    StringBuilder().append(
                        fragment.requireContext()
                            .getString(R.string.orders_in_text)
                    ).append(" ("),
                    displayRange.first,
                    ')'
                )
            } else {
                StringAppender.appendAndBuild(
                    StringBuilder().append(
                        fragment.requireContext()
                            .getString(R.string.orders_from_text)
                    ).append(" (").append(displayRange.first).append(") ").append(
                        fragment.requireContext()
                            .getString(R.string.to_text)
                    ).append(" ("),
                    displayRange.second,
                    ')'
                )
            }

        // A preset always sends both ends from its own formatRange result, so an end left over
        // from an earlier single-day pick is replaced.
        fragment.allOrdersViewModel.fromDate = utcRange.first
        fragment.allOrdersViewModel.toDate = utcRange.second
        fragment.allOrdersViewModel.setDateLabel(dateLabel)
        fragment.allOrdersViewModel.loadOrders(true)
    }

    override fun onDateRangeSelected(fromCalendar: Calendar, toCalendar: Calendar) {
        // The end label is formatted before the add below. The label therefore shows the last day
        // picked, while the end that is sent moves one day later. For example, picking the 3rd
        // through the 5th shows the 5th and sends the 6th as toDate. Calendar.add changes the
        // caller's toCalendar object in place.
        val toDateDisplayFormat = PreDefinedDateTimeEnum.monthDayFormat.format(toCalendar.time)
        toCalendar.add(Calendar.DATE, 1)
        val dateFormat = PreDefinedDateTimeEnum.dateFormat
        val fromDateUTC = dateFormat.format(fromCalendar.time)
        val toDateUTC = dateFormat.format(toCalendar.time)

        val fromDateDisplayFormat =
            PreDefinedDateTimeEnum.monthDayFormat.format(fromCalendar.time)
        val dateLabel =
            fragment.requireContext()
                .getString(R.string.orders_from_text) + " (" + fromDateDisplayFormat + ") " +
                    fragment.requireContext()
                        .getString(R.string.to_text) + " (" + toDateDisplayFormat + ")"
        fragment.allOrdersViewModel.setDateLabel(dateLabel)

        fragment.allOrdersViewModel.fromDate = fromDateUTC.toString()
        fragment.allOrdersViewModel.toDate = toDateUTC.toString()
        fragment.allOrdersViewModel.loadOrders(true)
    }
}
