/*
 * Registers NotificationViewModel with Koin, filling its three constructor parameters via get().
 */
package app.notification

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationModule = module {

    viewModel { NotificationViewModel(get(), get(), get()) }
}
