/*
 * Navigation arguments for the contact-us details screen, with a single contactUsType integer read
 * from a Bundle.
 */
package app.contactus

import android.os.Bundle
import androidx.navigation.NavArgs

// ContactUsDetailsFragment
internal data class ContactUsDetailsFragmentArgs(
    val contactUsType: Int = -1
  ) : NavArgs {
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactUsDetailsFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = ContactUsDetailsFragmentArgs::class.java.classLoader
      val __contactUsType : Int
      // A missing key gives -1, the same as the constructor default.
      if (bundle.containsKey("contactUsType")) {
        __contactUsType = bundle.getInt("contactUsType")
      } else {
        __contactUsType = -1
      }
      return ContactUsDetailsFragmentArgs(__contactUsType)
    }
  }
}
