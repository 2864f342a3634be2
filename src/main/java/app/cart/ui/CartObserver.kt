package app.cart.ui

import androidx.lifecycle.Observer

/**
 * Observer of CartFragment's view model; [kind] says which value it gets: 0 the cart rows
 * (List), 1 isLoading (Boolean), 2 errorResId (Int?), 3 errorMessage (String?).
 */
class CartObserver(private val fragment: CartFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.adapter.submitItems(value as List<Any>)
            // The adapter's loader row stands for the loading state.
            1 -> fragment.adapter.setLoading(value == true)
            2 -> (value as Int?)?.let { fragment.showSnackbarRes(it, true) }
            else -> (value as String?)?.let { fragment.showSnackbar(it, true) }
        }
    }
}
