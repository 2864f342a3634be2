/*
 * Callback for a changed integer range, given by its start and end.
 */
package app.invoice

interface IntRangeListener {
    fun onRangeChanged(start: Int, end: Int)
}
