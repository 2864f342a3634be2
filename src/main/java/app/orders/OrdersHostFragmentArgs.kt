/*
 * Holds the optional message arguments for the orders host screen and converts them to and from a
 * Bundle under fixed keys, which must match in both directions.
 */
package app.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrdersHostFragmentArgs(
    val msgBody: String? = null,
    val msgTitle: String? = null,
    val hasMessage: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("msgBody", msgBody)
        putString("msgTitle", msgTitle)
        putBoolean("hasMessage", hasMessage)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersHostFragmentArgs {
            bundle.classLoader = OrdersHostFragmentArgs::class.java.classLoader
            // A missing key yields null for either string and false for hasMessage, the same as
            // the constructor defaults.
            return OrdersHostFragmentArgs(
                if (bundle.containsKey("msgBody")) bundle.getString("msgBody") else null,
                if (bundle.containsKey("msgTitle")) bundle.getString("msgTitle") else null,
                if (bundle.containsKey("hasMessage")) bundle.getBoolean("hasMessage") else false
            )
        }
    }
}
