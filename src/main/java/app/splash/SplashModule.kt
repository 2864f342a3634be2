/*
 * Declares a Koin view-model factory that builds SplashViewModel from the splash data source,
 * merchant service and context provider.
 */
package app.splash

import app.auth.ui.ContextProvider
import app.merchant.MerchantService
import app.splash2.SplashDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val module = module {
    viewModel {
        SplashViewModel(get<SplashDataSource>(), get<MerchantService>(), get<ContextProvider>())
    }
}
