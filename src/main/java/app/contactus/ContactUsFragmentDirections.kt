/*
 * Navigation directions from the contact-us screen to its details screen, carrying contactUsType.
 */
package app.contactus

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.portia.R

internal class ContactUsFragmentDirections private constructor() {
  
  data class ActionContactUsFragmentToContactUsDetailsFragment(
      val contactUsType: Int = -1
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactUsFragment_to_contactUsDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle() 
        // The key must match the one fromBundle reads, so a value of 3 round-trips as
        // contactUsType 3.
        result.putInt("contactUsType", this.contactUsType)
        return result
      }
  }
  
  companion object
}
