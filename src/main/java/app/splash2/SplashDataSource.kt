/*
 * Fetches app version info as a Result, suspending until it arrives.
 */
package app.splash2

import com.elnevik.portia.data.splash.AppInfo
import app.auth.Result

interface SplashDataSource {

    suspend fun getAppVersion(): Result<AppInfo>
}
