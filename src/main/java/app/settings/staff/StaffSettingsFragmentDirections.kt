/*
 * Builds the navigation from the staff settings screen to the permission screen. The chosen staff
 * user is packed into a Bundle under the key "staff", the same key
 * StaffPermissionFragmentArgs.fromBundle reads back.
 */
package app.settings.staff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elnevik.portia.R
import com.elnevik.portia.ui.settings.models.StaffUsers
import java.io.Serializable

class StaffSettingsFragmentDirections {
    data class ActionStaffSettingsFragmentToStaffPermissionFragment(val staff: StaffUsers) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_staffSettingsFragment_to_staffPermissionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried first, so a class that implements both interfaces is stored with
            // putParcelable; the branch depends on the class, so every call takes the same one.
            if (Parcelable::class.java.isAssignableFrom(StaffUsers::class.java)) {
                result.putParcelable("staff", this.staff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StaffUsers::class.java)) {
                result.putSerializable("staff", this.staff as Serializable)
            } else {
                throw UnsupportedOperationException(StaffUsers::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns the general NavDirections type, so callers need not name the nested class.
         */
        fun actionStaffSettingsToPermission(staff: StaffUsers): NavDirections =
            ActionStaffSettingsFragmentToStaffPermissionFragment(staff)
    }
}
