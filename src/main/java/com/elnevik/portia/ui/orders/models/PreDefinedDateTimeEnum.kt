/*
 * Builds preset date ranges as pairs of formatted strings. Each constant takes a start and end
 * time from the current moment and formats both with the SimpleDateFormat the caller passes in.
 * Formatted names that pair of start and end strings. The companion holds two shared formatters,
 * one with the year and one with only the month and day.
 */
package com.elnevik.portia.ui.orders.models

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/* ktlint-disable no-multi-spaces  */
enum class PreDefinedDateTimeEnum {
    TODAY {
        override fun formatRange(simpleDateFormat: SimpleDateFormat): Formatted {
            // The end is the current moment plus one day, so for a day of month of 14 the pair
            // reads 14 and 15.
            val endCalendar = Calendar.getInstance().apply { this.add(Calendar.DATE, 1) }
            val times = Pair(Calendar.getInstance().time, endCalendar.time)

            val fromDate = simpleDateFormat.format(times.first)
            val toDate = simpleDateFormat.format(times.second)
            return Pair(fromDate, toDate)
        }
    },
    THIS_WEEK {
        override fun formatRange(simpleDateFormat: SimpleDateFormat): Formatted {
            // Steps back one day less than the current DAY_OF_WEEK value, for example 3 days when
            // it is 4.
            val startCalendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_WEEK, -(get(Calendar.DAY_OF_WEEK) - 1)) }
            val startingDate = startCalendar.time
            // getTime returns a new Date, so startingDate keeps the earlier value while the
            // calendar moves seven days ahead. Because SUNDAY is 1 in DAY_OF_WEEK, the start is
            // the Sunday of the current week.
            val endingDate = startCalendar.apply { add(Calendar.DATE, 7) }.time
            val times = Pair(startingDate, endingDate)

            val fromDate = simpleDateFormat.format(times.first)
            val toDate = simpleDateFormat.format(times.second)
            return Pair(fromDate, toDate)
        }
    },
    THIS_MONTH {
        override fun formatRange(simpleDateFormat: SimpleDateFormat): Formatted {
            // The end of the range is one month after the first day of the current month
            val calendar = Calendar.getInstance()
            val startingDay = calendar
                .apply {
                    // Moves to the first day of the current month and keeps the time of day.
                    this[Calendar.DATE] = this.getActualMinimum(Calendar.DATE)
                }
                .time

            val endingDay = calendar
                .apply {
                    // Moves the same calendar, so the end is the first of the next month, while
                    // startingDay keeps its earlier snapshot.
                    this.add(Calendar.MONTH, 1)
                }
                .time

            val times = Pair(startingDay, endingDay)

            val fromDate = simpleDateFormat.format(times.first)
            val toDate = simpleDateFormat.format(times.second)
            return Pair(fromDate, toDate)
        }
    };

    abstract fun formatRange(simpleDateFormat: SimpleDateFormat): Formatted

    companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val monthDayFormat = SimpleDateFormat("MM-dd", Locale.ENGLISH)
    }
}

/**
 * First holds the start of the range and second holds the end.
 */
typealias Formatted = Pair<String, String>
