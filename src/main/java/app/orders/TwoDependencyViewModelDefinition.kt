package app.orders

import orderdetails.OrderDetailsViewModel
import org.koin.core.definition.Definition

/**
 * All three arguments are resolved by parameter type, so all must be bound.
 */
val TwoDependencyViewModelDefinition: Definition<OrderDetailsViewModel> = {
    OrderDetailsViewModel(get(), get(), get())
}
