/*
 * Registers the orders view models with Koin's Android view model scope, and registers helper
 * classes as factories so each request gets a new instance.
 */
package app.orders

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.orders.ongoing.OrdersOngoingViewModel
import org.koin.dsl.module

object OrdersModule {
    val module: Module = module {
        viewModel(definition = OrdersViewModelDefinition)
        viewModel(definition = FourDependencyViewModelDefinition)
        viewModel(definition = TwoDependencyViewModelDefinition)
        viewModel(definition = SwappedDependencyViewModelDefinition)
        // Inline definition whose two arguments are resolved by type from bound definitions.
        viewModel { OrdersOngoingViewModel(get(), get()) }
        factory(definition = WidgetFactoryDefinition)
        factory(definition = HelperFactoryDefinition)
        factory(definition = UtilityFactoryDefinition)
    }
}
