/*
 * Koin definition that builds a new CartAdapter and ignores both the scope and the parameters.
 */
package app.cart.ui

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CartAdapterDefinition : Function2<Scope, DefinitionParameters, CartAdapter> {
  override fun invoke(_scope: Scope, _parameters: DefinitionParameters): CartAdapter {
    return CartAdapter()
  }
}
