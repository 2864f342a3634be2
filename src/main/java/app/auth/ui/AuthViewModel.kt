/*
 * Holds the event streams that every auth screen shares: loading and verifying flags, error text
 * or resource, state-layout state, and connection, blocked-account and logout signals. Screens
 * report failures through handleError, which clears both progress flags and then fills exactly one
 * stream chosen by the throwable's type. BaseAuthFragment subscribes each stream through a
 * ScreenObserver that turns it into a snackbar, a dialog or a layout change.
 */
package app.auth.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.ApiErrorException
import app.auth.ApiException
import app.auth.NetworkException
import app.auth.PaymentRequiredException
import app.auth.UnauthorizedException
import app.auth.ui.BaseAuthFragment.ViewState
import app.livedata.EventLiveData
import com.elnevik.portia.R

open class AuthViewModel(
    val contextProvider: ContextProvider
) : ViewModel() {

    val isLoading = EventLiveData<Boolean>()
    val isVerifying = EventLiveData<Boolean>()
    val logoutRequired = EventLiveData<Boolean>()
    val accountBlocked = EventLiveData<Boolean>()
    val errorResId = EventLiveData<Int?>()
    val errorMessage = EventLiveData<String?>()
    val viewState = EventLiveData<ViewState>()
    val connectionError = MutableLiveData<Boolean>()

    open fun getContext(): Context {
        return contextProvider.getContext()
    }

    /**
     * Branches are tried from top to bottom, so a throwable that matches several listed types
     * takes the first match, and the ApiException branch only sees what the four branches above
     * did not take. Example: an UnknownHostException with showSnackbar true posts
     * no_connection_message to errorResId. With the default false, it sets viewState to
     * NO_INTERNET, which shows the state layout.
     */
    fun handleError(throwable: Throwable, showSnackbar: Boolean = false, @StringRes errorMessageRes: Int? = null) {
        isVerifying.value = false
        isLoading.value = false
        when (throwable) {
            is NetworkException -> {
                connectionError.value = true
            }
            is ApiErrorException -> {
                errorMessage.value = throwable.localizedMessage
            }
            is UnauthorizedException -> {
                logoutRequired.value = true
            }
            is PaymentRequiredException -> {
                accountBlocked.value = true
            }

            is ApiException -> {
                errorMessage.value = throwable.message
            }

            is java.net.SocketTimeoutException, is java.net.UnknownHostException, is java.net.ConnectException -> {
                if (showSnackbar) {
                    errorResId.postValue(R.string.no_connection_message)
                } else {
                    viewState.value = ViewState.NO_INTERNET
                }
            }
            else -> {
                if (showSnackbar) {
                    errorResId.postValue(R.string.error_general)
                } else {
                    viewState.value = ViewState.GENERAL
                }
            }
        }
    }

    /**
     * What a screen's retry button asks for; the default does nothing.
     */
    open fun retry() {
    }

    /**
     * Clears both progress flags and sets viewState to NOTHING, which makes ScreenObserver hide
     * the state layout.
     */
    open fun resetState() {
        isVerifying.value = false
        isLoading.value = false
        viewState.value = ViewState.NOTHING
    }

    open fun setLoading(isLoading: Boolean = false) {
        if (isLoading) {
            isVerifying.value = true
        } else {
            this.isLoading.value = true
        }
        viewState.value = ViewState.NOTHING
    }

    enum class InputField {
        FIELD_EMAIL, FIELD_VERIFY_EMAIL, FIELD_PASSWORD
    }

}
