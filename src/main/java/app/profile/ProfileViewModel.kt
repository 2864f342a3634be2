package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.myprofile.MyProfileDataSource
import com.elnevik.portia.ui.profile.models.ProfileUI

/**
 * The my-profile screen's view model: loads the profile and hands it on as a ProfileUI.
 */
class ProfileViewModel(
    private val dataSource: MyProfileDataSource,
    ctx: ContextProvider
) : AuthViewModel(ctx) {

    private val profile = MutableLiveData<ProfileUI>()
    val profileData: LiveData<ProfileUI> = profile

    suspend fun loadProfile() {
        setLoading()
        when (val response = dataSource.getProfileData()) {
            is SuccessResponse -> {
                resetState()
                response.body.data?.let {
                    // The full name joins first and last name, leaving out a missing part.
                    val fullName = listOfNotNull(it.first_name, it.last_name)
                        .filter { part -> part.isNotBlank() }.joinToString(" ")
                    profile.value = ProfileUI(fullName, it.email ?: "", it.tenant?.name ?: "")
                }
            }
            is ErrorResponse -> handleError(response.error)
            else -> resetState()
        }
    }
}
