/*
 * Registers the account and login view models with Koin, plus an AccountAdapter built fresh for
 * each injection.
 */
package renretec

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import login.LoginViewModel

val accountModule = module {
    viewModel { AccountViewModel(get(), get()) }
    factory { AccountAdapter() }
    viewModel { LoginViewModel(get(), get()) }
}
