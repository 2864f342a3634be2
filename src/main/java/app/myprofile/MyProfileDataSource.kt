/*
 * Contract for fetching the profile, returned wrapped in a RepoResponse rather than thrown.
 */
package app.myprofile

import app.auth.RepoResponse
import com.elnevik.portia.data.myprofile.MyProfile
import com.elnevik.portia.data.remote.GenericResponse

interface MyProfileDataSource {
    suspend fun getProfileData(): RepoResponse<GenericResponse<MyProfile>>
}
