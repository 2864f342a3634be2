package settings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnevik.portia.R
import com.elnevik.portia.ui.settings.SettingsFragment

/**
 * The settings menu's rows, in layout order: 0 store settings, 1 order settings, 2 shipping and
 * delivery, 3 staff permissions, 4 saved accounts; each opens its screen.
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val row: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val destination = when (row) {
            0 -> R.id.storeSettingsFragment
            1 -> R.id.orderSettingsFragment
            2 -> R.id.shippingDeliveryFragment
            3 -> R.id.staffSettingsFragment
            else -> R.id.savedAccountsFragment
        }
        fragment.findNavController().navigate(destination)
    }
}
