/*
 * Reads the required staff argument of the staff-permission screen back out of a navigation
 * Bundle. fromBundle sets the class loader and checks that StaffUsers is Parcelable or
 * Serializable before casting the stored value. It throws if the key is missing or the value is
 * null, so any instance it returns holds a non-null staff.
 */
package app.settings.staff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.portia.ui.settings.models.StaffUsers
import java.io.Serializable

data class StaffPermissionFragmentArgs(val staff: StaffUsers) :
    NavArgs {

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaffPermissionFragmentArgs {
            // Setting the class loader to this class's loader lets the bundle rebuild the stored
            // StaffUsers object when it is read.
            bundle.classLoader = StaffPermissionFragmentArgs::class.java.classLoader
            val __staff : StaffUsers?
            if (bundle.containsKey("staff")) {
                // This check depends only on the StaffUsers class, never on the stored value, so
                // it gives the same result on every call.
                if (Parcelable::class.java.isAssignableFrom(StaffUsers::class.java) ||
                        Serializable::class.java.isAssignableFrom(StaffUsers::class.java)) {
                    __staff = bundle.get("staff") as StaffUsers?
                } else {
                    throw UnsupportedOperationException(StaffUsers::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__staff == null) {
                    throw IllegalArgumentException("Argument \"staff\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"staff\" is missing and does not have an android:defaultValue")
            }
            return StaffPermissionFragmentArgs(__staff)
        }
    }
}
