/*
 * Koin definition that builds OrdersViewModel with both arguments resolved by type.
 */
package app.orders

import org.koin.core.definition.Definition

val OrdersViewModelDefinition: Definition<OrdersViewModel> = {
    OrdersViewModel(get(), get())
}
