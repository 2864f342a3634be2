/*
 * Requests the app version for the android platform and turns either the response or any thrown
 * exception into a Result.
 */
package app.splash2

import com.elnevik.portia.data.remote.ApiEndpoints
import com.elnevik.portia.data.splash.AppInfo
import app.auth.Result

class SplashRemoteDataSource(private val endpoints: ApiEndpoints) : SplashDataSource {

    override suspend fun getAppVersion(): Result<AppInfo> = try {
        Result.fromResponse(endpoints.getAppVersion("android"))
    } catch (e: Exception) {
        Result.fromError(e)
    }
}
