package com.elnevik.portia.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elnevik.portia.R

/**
 * Directions of the settings screens' actions without arguments, in the shape Safe Args generates.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun settingsToPrintingOptions(): NavDirections = ActionOnlyNavDirections(R.id.settingsToPrintingOptions)

        fun storeEditPassword(): NavDirections = ActionOnlyNavDirections(R.id.storeEditPassword)
    }
}
