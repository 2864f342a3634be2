/*
 * Koin definition that builds a CartViewModel from the OrdersDataSource and ContextProvider
 * resolved in the requesting scope, with no qualifier. The parameters passed in are ignored.
 */
package app.cart.ui

import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CartViewModelDefinition : Function2<Scope, DefinitionParameters, CartViewModel> {
  override fun invoke(_scope: Scope, _parameters: DefinitionParameters): CartViewModel {
    return CartViewModel(_scope.get<OrdersDataSource>(qualifier=null, parameters=null), _scope.get<ContextProvider>(qualifier=null, parameters=null))
  }
}
