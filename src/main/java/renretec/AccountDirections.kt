/*
 * Describes the navigation action to the login screen and packs its three arguments into a Bundle
 * under fixed keys. Callers go through the companion's factory, which builds an
 * ActionToLoginFragment. Value-style equals and hashCode make two actions with equal arguments
 * interchangeable.
 */
package renretec

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.portia.R

class AccountDirections {
  companion object ActionFactory {
    /**
     * Every argument is optional, and email defaults to the text "false" rather than null.
     */
    fun actionToLoginFragment(
      isFromChangedPassword: Boolean = false,
      showBackButton: Boolean = false,
      email: String? = "false",
    ): NavDirections = ActionToLoginFragment(isFromChangedPassword, showBackButton, email)
  }

  class ActionToLoginFragment(
    val isFromChangedPassword: Boolean = false,
    val showBackButton: Boolean = false,
    val email: String? = "false",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_renreTecFragment_to_loginFragment

    /**
     * The keys must match the names the login screen reads its arguments by.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isFromChangedPassword", this.isFromChangedPassword)
      result.putBoolean("showBackButton", this.showBackButton)
      // putString accepts null, so a null email is stored as null.
      result.putString("email", this.email)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionToLoginFragment) return false
      if (isFromChangedPassword != other.isFromChangedPassword) return false
      if (showBackButton != other.showBackButton) return false
      if (email != other.email) return false
      return true
    }

    override fun hashCode(): Int {
      var result = if (isFromChangedPassword) 1 else 0
      result = 31 * result + (if (showBackButton) 1 else 0)
      // For true, false and a null email, the result is 1, then 31*1+0 = 31, then 31*31+0 = 961.
      result = 31 * result + (email?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ActionRenreTecFragmentToLoginFragment(" +
        "isFromChangedPassword=$isFromChangedPassword, " +
        "showBackButton=$showBackButton, " +
        "email=$email" +
        ")"
    }
  }
}
