/*
 * Navigation arguments for order details, holding one required Int that toBundle writes and
 * fromBundle reads under the key portiaID.
 */
package orderdetails

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(val portiaID: Int) :
    NavArgs {

    fun toBundle() = Bundle().apply {
        putInt("portiaID", portiaID)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
            // The key check is needed because getInt returns 0 for an absent key, which would pass
            // as a real id.
            if (bundle.containsKey("portiaID")) {
                return OrderDetailsFragmentArgs(bundle.getInt("portiaID"))
            }
            throw IllegalArgumentException("Required argument \"portiaID\" is missing and does not have an android:defaultValue")
        }
    }
}
