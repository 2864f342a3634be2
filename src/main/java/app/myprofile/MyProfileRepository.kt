package app.myprofile

import app.auth.RepoResponse
import com.elnevik.portia.data.myprofile.MyProfile
import com.elnevik.portia.data.remote.GenericResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyProfileRepository(private val remoteDataSource: MyProfileDataSource) :
    MyProfileDataSource {

    /**
     * Switches to Dispatchers.IO for the remote call and returns its result unchanged.
     */
    override suspend fun getProfileData(): RepoResponse<GenericResponse<MyProfile>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getProfileData()
        }
}
