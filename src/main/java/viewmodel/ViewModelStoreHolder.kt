/*
 * Pairs a ViewModelStore with an optional saved-state value, and create takes only the owner's
 * store, leaving savedState null.
 */
package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.c_2

class ViewModelStoreHolder(val store: ViewModelStore, val savedState: c_2? = null) {
    companion object {
        fun create(storeOwner: ViewModelStoreOwner): ViewModelStoreHolder = ViewModelStoreHolder(storeOwner.viewModelStore)
    }
}
