/*
 * Backs the saved-accounts screen. It loads accounts, deletes them and logs into them through
 * MerchantService, and it publishes the account list and login results through LiveData. Each
 * action launches a coroutine in viewModelScope, so pending work is cancelled when the view model
 * is cleared.
 */
package renretec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.UnauthorizedException
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.merchant.MerchantService
import app.livedata.EventLiveData
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.data.merchant.MerchantResponse
import kotlinx.coroutines.launch

class AccountViewModel(application: ContextProvider, val dataSource: MerchantService) : AuthViewModel(application) {

    val mutableAccounts = MutableLiveData<List<AccountModel>>()
    val accounts: LiveData<List<AccountModel>> = mutableAccounts

    val mutableLoginSuccess = EventLiveData<Boolean>()
    val loginSuccess: LiveData<Boolean> = mutableLoginSuccess

    val mutableFailedEmail = EventLiveData<String>()
    val failedEmail: LiveData<String> = mutableFailedEmail

    fun deleteAccount(accountModel: AccountModel) {
        viewModelScope.launch {
            // If the service returns null, the current list stays as it is; otherwise the returned
            // list replaces it.
            dataSource.deleteAccount(accountModel)?.let { mutableAccounts.value = it }
        }
    }

    fun login(account: AccountModel) {
        viewModelScope.launch {
            // Loading is set before the request and cleared by resetState on success and on
            // rejected credentials.
            setLoading()

            val email = account.email
            val password = account.password

            when (val response = dataSource.login(email, password)) {
                is SuccessResponse -> {
                    resetState()
                    dataSource.setAutoAccept(true)
                    // The display name comes from the server response, and !! throws if it is
                    // absent.
                    val name = (response.body as MerchantResponse).name!!
                    // The stored account is rebuilt with the server's name and the same
                    // credentials, then saved before success is published.
                    val newAccount = AccountModel(name, email, password)
                    dataSource.updateAccount(newAccount)
                    mutableLoginSuccess.value = true
                }
                is ErrorResponse -> {
                    when (val error = response.error) {
                        is UnauthorizedException -> {
                            // On rejected credentials, the email and the error text are both
                            // published; any other error goes to handleError.
                            mutableFailedEmail.value = account.email
                            errorMessage.value = error.localizedMessage
                            resetState()
                        }
                        else -> handleError(error, true)
                    }
                }
                else -> Unit
            }
        }
    }

    fun getAccounts() {
        viewModelScope.launch {
            // This is true only for a non-null, non-empty token, because a null token makes the
            // comparison with true false.
            val hasToken = dataSource.getAuthToken()?.isNotEmpty() == true
            dataSource.getAccounts(hasToken)?.let { mutableAccounts.value = it }
        }
    }
}
