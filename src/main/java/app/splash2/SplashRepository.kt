/*
 * Passes version lookups to the wrapped data source and switches to the IO dispatcher, so the call
 * runs off the caller's thread.
 */
package app.splash2

import com.elnevik.portia.data.splash.AppInfo
import app.auth.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashRepository(private val remoteDataSource: SplashDataSource) :
        SplashDataSource {

    override suspend fun getAppVersion(): Result<AppInfo> =
            withContext(Dispatchers.IO) { remoteDataSource.getAppVersion() }
}
