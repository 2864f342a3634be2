/*
 * Builds the navigation action from the orders host screen to order details, carrying the order id
 * as an Int argument.
 */
package app.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.portia.R

class OrdersHostFragmentDirections private constructor() {

    companion object DirectionsCompanion {
        fun actionOrdersHostFragmentToOrderDetailsFragment(portiaID: Int): NavDirections =
            ActionOrdersHostFragmentToOrderDetailsFragment(portiaID)
    }

    public data class ActionOrdersHostFragmentToOrderDetailsFragment(val portiaID: Int) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Stored under the key portiaID, so the receiving side must read that same key.
            result.putInt("portiaID", this.portiaID)
            return result
        }

        /**
         * This resource id names the navigation graph action that this direction triggers.
         */
        override fun getActionId(): Int = R.id.action_ordersHostFragment_to_orderDetailsFragment
    }
}
