/*
 * Decides where the splash screen goes next by comparing the app's own version with the minimum
 * and maximum versions the splash data source reports, then pairs that decision with whether a
 * stored auth token is missing. onStart runs the check in viewModelScope and posts the pair to
 * result. Separately, checkUserAccounts posts to loading whether the merchant service returns any
 * accounts. A failed version call or a parsing exception falls back to the home-screen code rather
 * than an update prompt.
 */
package app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.merchant.MerchantService
import app.splash2.SplashDataSource
import app.util.Version
import com.elnevik.portia.BuildConfig
import com.elnevik.portia.data.splash.AppInfo
import kotlinx.coroutines.launch

class SplashViewModel(private val splashRepository: SplashDataSource,
                      private val merchantRepository: MerchantService,
                      ctx:ContextProvider
) : AuthViewModel(ctx) {


    /**
     * Holds the screen code from getAppInfo, paired with true when no auth token was found and
     * false otherwise.
     */
    private val mutableResult: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
    val result: LiveData<Pair<Int, Boolean>> = mutableResult

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Screen codes returned by getAppInfo: RESULT_UPDATE_DATA and RESULT_UPDATE_INFO choose
     * between the two update branches below, and RESULT_HOME_SCREEN is the fallback for every
     * other case.
     */
    companion object {
        const val RESULT_UPDATE_DATA = 2
        const val RESULT_UPDATE_INFO = 3
        const val RESULT_HOME_SCREEN = 1
    }

    suspend fun getAppInfo(): Int {
        when (val appInfoResponse = splashRepository.getAppVersion()) {
            is SuccessResponse -> {
                return try {

                    var minVersion: String? = null
                    var maxVersion: String? = null
                    val appInfo = appInfoResponse.body as AppInfo
                    if (appInfo.appVersion.minimumVersion != null) {
                        minVersion =
                            appInfo.appVersion.minimumVersion!!.trim()

                    }
                    if (appInfo.appVersion.maximumVersion != null) {
                        maxVersion =
                            appInfo.appVersion.maximumVersion!!.trim()
                    }
                    // Drops anything after the first hyphen, so a VERSION_NAME of 2.3.0-debug is
                    // compared as 2.3.0.
                    val version = BuildConfig.VERSION_NAME.split("-")[0]
                    val currentAppVersion = version.trim()
                    /*
              * Check if application stopped working if it's outside its active range, show force update.
      Inside range but lower,  show update app.
      Inside range and higher / Equal, go to home screen.*/
                    if ((Version(currentAppVersion)
                            .compareTo(Version(minVersion))) >= 0
                        && (Version(currentAppVersion).compareTo(
                            Version(maxVersion))) == -1
                    ) {

                    /*Inside range but lower,  show update app.*/
                        RESULT_UPDATE_DATA
                    } else if ((Version(currentAppVersion).compareTo(
                            Version(
                                minVersion
                            )
                        )) == -1
                    ) {

                    /* Outside its active range, show force update.*/
                        RESULT_UPDATE_INFO
                    } else {
                        // Reached when the current version is not below the minimum and its
                        // comparison with the maximum does not return -1.
                        RESULT_HOME_SCREEN
                    }
                } catch (e: Exception) {
                    // Any exception in this branch, such as a body that is not an AppInfo, leads
                    // to the home screen instead of an update prompt.
                    RESULT_HOME_SCREEN
                }
            }
            is ErrorResponse -> {
                return RESULT_HOME_SCREEN
            }
            else -> return RESULT_HOME_SCREEN
        }
    }

    fun onStart() {
        viewModelScope.launch {
            setLoading()
            val appInfo = getAppInfo()
            // A null token posts the code with true and ends the coroutine, while an empty but
            // non-null token still counts as present here and posts false.
            merchantRepository.getAuthToken() ?: return@launch mutableResult.postValue( appInfo to true)
            mutableResult.postValue(appInfo to false)
        }
    }
    fun checkUserAccounts() {
        viewModelScope.launch {
            val token = merchantRepository.getAuthToken()
            // Unlike onStart, an empty token is treated the same as a null one here.
            val isLoggedIn = !token.isNullOrEmpty()
            val accounts = merchantRepository.getAccounts(isLoggedIn)
            // A null or empty account list posts false to loading, and any other list posts true.
            val isNotEmpty = !(accounts == null || accounts.isEmpty())
            mutableLoading.postValue((isNotEmpty))
        }

    }
}
