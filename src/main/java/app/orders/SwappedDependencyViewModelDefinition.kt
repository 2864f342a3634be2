/*
 * Koin definition that builds AllOrdersViewModel, resolving both constructor arguments by type.
 */
package app.orders

import app.allorders.AllOrdersViewModel
import org.koin.core.definition.Definition

val SwappedDependencyViewModelDefinition: Definition<AllOrdersViewModel> = {
    AllOrdersViewModel(get(), get())
}
