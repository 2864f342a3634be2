package app.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.portia.R

class OrdersHostFragmentDirections private constructor() {

    companion object DirectionsCompanion

    public data class ActionOrdersHostFragmentToOrderDetailsFragment(val portiaID: Int) : NavDirections {

        override val arguments: Bundle
            get() {
                // Each access builds a new Bundle holding only portiaID.
                val result = Bundle()
                // The key must match the argument name the destination reads.
                result.putInt("portiaID", this.portiaID)
                return result
            }

        override val actionId: Int
            get() = R.id.action_ordersHostFragment_to_orderDetailsFragment
    }
}
