/*
 * Carries an optional message body, an optional title and a hasMessage flag as navigation
 * arguments. toBundle writes all three under fixed keys and fromBundle reads them back, so the key
 * strings in both places must match.
 */
package app.settings.staff

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShippingDeliveryFragmentArgs(
    val msgBody: String? = null,
    val msgTitle: String? = null,
    val hasMessage: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("msgBody", this.msgBody)
        result.putString("msgTitle", this.msgTitle)
        result.putBoolean("hasMessage", this.hasMessage)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingDeliveryFragmentArgs {
            bundle.classLoader = ShippingDeliveryFragmentArgs::class.java.classLoader
            return ShippingDeliveryFragmentArgs(
                msgBody = if (bundle.containsKey("msgBody")) {
                    bundle.getString("msgBody")

                } else null,
                msgTitle = if (bundle.containsKey("msgTitle")) {
                    bundle.getString("msgTitle")

                } else null,
                hasMessage = if (bundle.containsKey("hasMessage")) {
                    bundle.getBoolean("hasMessage")

                } else false
            )
        }
    }
}
