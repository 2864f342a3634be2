/*
 * Holds the navigation directions out of the saved-accounts screen. Each nested data class pairs
 * an action id with the arguments it packs into a Bundle: one leads to login and one to the orders
 * host. An instance can be handed to a NavController's navigate, which uses both methods.
 */
package app.settings.staff

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.portia.R

class SavedAccountsFragmentDirections {
    /**
     * email defaults to the four-letter string "false", not to null, and that string is what goes
     * into the bundle when no email is passed.
     */
    data class ActionSavedAccountsFragmentToLoginFragment(
        val isFromChangedPassword: Boolean = false,
        val showBackButton: Boolean = false,
        val email: String? = "false"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_savedAccountsFragment_to_loginFragment

        /**
         * The bundle keys must match the argument names the login destination reads, or its values
         * arrive as defaults.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
                        result.putBoolean("isFromChangedPassword", this.isFromChangedPassword)
                        result.putBoolean("showBackButton", this.showBackButton)
                        result.putString("email", this.email)
            return result
        }
    }

    data class ActionSavedAccountsFragmentToOrdersHostFragment(
        val msgBody: String? = null,
        val msgTitle: String? = null,
        val hasMessage: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_savedAccountsFragment_to_ordersHostFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
                        result.putString("msgBody", this.msgBody)
                        result.putString("msgTitle", this.msgTitle)
                        result.putBoolean("hasMessage", this.hasMessage)
            return result
        }
    }

    /**
     * The companion builds only the login action; the orders-host action is built through its
     * constructor.
     */
    companion object {
        fun actionToLogin(
            isFromChangedPassword: Boolean = false,
            showBackButton: Boolean = false,
            email: String? = "false"
        ): NavDirections = ActionSavedAccountsFragmentToLoginFragment(isFromChangedPassword, showBackButton, email)
    }
}
