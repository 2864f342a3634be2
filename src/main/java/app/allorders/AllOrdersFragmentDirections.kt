/*
 * Builds the navigation action from the all-orders screen to order details. The order's portiaID
 * goes into the argument Bundle under the key "portiaID". The constructor is private, so actions
 * are made through the companion factory.
 */
package app.allorders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.portia.R

class AllOrdersFragmentDirections private constructor() {
    data class ActionAllOrdersFragmentToOrderDetailsFragment(val portiaID: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_allOrdersFragment_to_orderDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("portiaID", this.portiaID)
            return result
        }
    }

    public companion object {
        /**
         * Returns the action typed as NavDirections, ready to pass to a NavController.
         */
        fun actionAllOrdersFragmentToOrderDetailsFragment(portiaID: Int): NavDirections =
            ActionAllOrdersFragmentToOrderDetailsFragment(portiaID)
    }
}
