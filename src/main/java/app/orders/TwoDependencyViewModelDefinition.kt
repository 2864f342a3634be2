package app.orders

import app.orderdetails.OrderDetailsViewModel
import org.koin.core.definition.Definition

/**
 * Both arguments are resolved by parameter type, so both must be bound.
 */
val TwoDependencyViewModelDefinition: Definition<OrderDetailsViewModel> = {
    OrderDetailsViewModel(get(), get())
}
