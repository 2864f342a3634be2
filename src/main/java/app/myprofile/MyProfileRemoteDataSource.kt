/*
 * Fetches the profile from ApiEndpoints and turns the response into a RepoResponse.
 */
package app.myprofile

import app.auth.ErrorResponse
import app.auth.RepoResponse
import com.elnevik.portia.data.myprofile.MyProfile
import com.elnevik.portia.data.remote.ApiEndpoints
import com.elnevik.portia.data.remote.GenericResponse

class MyProfileRemoteDataSource(private val endpoints: ApiEndpoints) : MyProfileDataSource {

    override suspend fun getProfileData(): RepoResponse<GenericResponse<MyProfile>> {
        // Any Exception thrown by the endpoint call becomes an ErrorResponse, so callers get an
        // error value instead of a thrown exception.
        return try {
            RepoResponse.fromResponse(endpoints.getProfileData())
        } catch (e: Exception) {
            ErrorResponse(e)
        }
    }
}
