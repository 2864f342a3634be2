package app.notification

import androidx.lifecycle.Observer

/**
 * Keeps a stream observed only for what its mapping does; the emitted value is not used.
 */
object PrinterStatusObserver {
    @JvmField
    val observer = Observer<Boolean> { }
}
