/*
 * Registers the settings view models with Koin, filling their constructor arguments by get(). It
 * registers the three list adapters as factories, so each injection gets a new adapter.
 */
package app.settings.staff

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * DI module for the settings screens.
 */
val settingsModule = module {

    viewModel {
        SettingViewModel(
            get(),
            get(),
            get(),
            get()
        )

    }

    viewModel {
        StaffSettingsViewModel(
            get(), get()
        )
    }

    factory {
        ShippingDeliveryAdapter()
    }

    factory {
        StaffAdapter()
    }

    factory {
        StaffPermissionAdapter()
    }
}
