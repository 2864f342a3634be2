package app.util

import java.util.Locale

/**
 * Labels for the preparing-period pickers: one per value, days 0–30, hours 0–23, minutes 0–59.
 */
object TimeValues {
    fun dayLabels(): Array<String> = Array(31) { it.toString() }

    fun hourLabels(): Array<String> = Array(24) { String.format(Locale.ENGLISH, "%02d", it) }

    fun minuteLabels(): Array<String> = Array(60) { String.format(Locale.ENGLISH, "%02d", it) }
}
