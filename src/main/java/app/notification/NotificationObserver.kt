package app.notification

import androidx.lifecycle.Observer

/**
 * Observer of the order settings' delivery-time change: the switch already shows the new state
 * and the view model has cleared its loading state, so the result needs no further handling.
 */
object NotificationObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
    }
}
