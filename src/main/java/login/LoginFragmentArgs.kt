/*
 * Turns loginFragment's three navigation arguments into a Bundle and back, with the same keys on
 * both sides.
 */
package login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of loginFragment, in the shape Safe Args generates: both flags default to false, and
 * email defaults to the string "false".
 */
data class LoginFragmentArgs(
    val isFromChangedPassword: Boolean = false,
    val showBackButton: Boolean = false,
    val email: String? = "false"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromChangedPassword", this.isFromChangedPassword)
        result.putBoolean("showBackButton", this.showBackButton)
        // A null email is stored as a present key with a null value.
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __isFromChangedPassword: Boolean =
                if (bundle.containsKey("isFromChangedPassword")) bundle.getBoolean("isFromChangedPassword") else false
            val __showBackButton: Boolean =
                if (bundle.containsKey("showBackButton")) bundle.getBoolean("showBackButton") else false
            // Only a missing key gives the default "false". A present key holding null gives a
            // null email, so a null survives toBundle followed by fromBundle.
            val __email: String? = if (bundle.containsKey("email")) bundle.getString("email") else "false"
            return LoginFragmentArgs(__isFromChangedPassword, __showBackButton, __email)
        }
    }
}
