/*
 * Koin definition that builds OrdersNewViewModel, resolving its four arguments by type.
 */
package app.orders

import app.orders2.OrdersNewViewModel
import org.koin.core.definition.Definition

val FourDependencyViewModelDefinition: Definition<OrdersNewViewModel> = {
    OrdersNewViewModel(get(), get(), get(), get())
}
