package app.myprofile

import app.auth.RepoResponse
import com.elnevik.portia.data.myprofile.MyProfile
import com.elnevik.portia.data.remote.GenericResponse
import id.h0_2
import kotlinx.coroutines.withContext

class MyProfileRepository(private val remoteDataSource: MyProfileDataSource) :
    MyProfileDataSource {

    /**
     * Switches to h0_2.b for the remote call and returns its result unchanged.
     */
    override suspend fun getProfileData(): RepoResponse<GenericResponse<MyProfile>> =
        withContext(h0_2.b) {
            remoteDataSource.getProfileData()
        }
}
