package app.util

import java.util.Locale

/**
 * Labels for the preparing-period pickers, one per value from 0: two-digit numbers ("00", "01", …).
 */
object PickerValues {
    fun days(): Array<String> = labels(31)

    fun hours(): Array<String> = labels(24)

    fun minutes(): Array<String> = labels(60)

    private fun labels(count: Int): Array<String> =
        Array(count) { String.format(Locale.ENGLISH, "%02d", it) }
}
