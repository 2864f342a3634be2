package login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.UnauthorizedException
import app.auth.ui.AuthViewModel
import app.auth.ui.AuthViewModel.InputField
import app.auth.ui.ContextProvider
import app.livedata.EventLiveData
import app.merchant.MerchantService
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.data.merchant.MerchantResponse
import kotlinx.coroutines.launch

/**
 * The login screen's view model: field errors from the form's checks, and the sign-in itself,
 * which saves the account like AccountViewModel.login does.
 */
class LoginViewModel(contextProvider: ContextProvider, val dataSource: MerchantService) : AuthViewModel(contextProvider) {

    /**
     * The field and its error text; a null text clears that field's error.
     */
    val fieldErrors = MutableLiveData<Pair<InputField, String?>>()

    /**
     * Emits true once a login succeeded.
     */
    val emailResult = EventLiveData<Boolean>()

    fun login(email: String, password: String, remember: Boolean) {
        viewModelScope.launch {
            setLoading()
            when (val response = dataSource.login(email, password)) {
                is SuccessResponse -> {
                    resetState()
                    dataSource.setAutoAccept(true)
                    // When asked, the account is saved with the submitted credentials and the name
                    // from the response body.
                    if (remember) {
                        val name = (response.body as MerchantResponse).name!!
                        dataSource.updateAccount(AccountModel(name, email, password))
                    }
                    emailResult.value = true
                }
                is ErrorResponse -> {
                    when (val error = response.error) {
                        is UnauthorizedException -> {
                            errorMessage.value = error.localizedMessage
                            resetState()
                        }
                        else -> handleError(error, true)
                    }
                }
                else -> resetState()
            }
        }
    }
}
