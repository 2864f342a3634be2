package app.cart.ui

import app.scope.Scope
import di.parameters.DefinitionParameters

object CartAdapterDefinition : Function2<Scope, DefinitionParameters, CartAdapter> {
  override fun invoke(_scope: Scope, _parameters: DefinitionParameters): CartAdapter {
    // Needs nothing from scope or parameters; each call builds a new adapter.
    return CartAdapter()
  }
}
