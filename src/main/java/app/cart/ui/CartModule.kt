package app.cart.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object CartModule {
  public val cartModule: Module = module(moduleDeclaration = CartModuleDefinition)
}

object CartModuleDefinition : Function1<Module, Unit> {
  /**
   * Declares CartViewModel and CartAdapter in the root scope with no qualifier, both as factories
   * (a new instance on each get), through Koin's Module.factory, which builds the factory
   * definition and its type key.
   */
  override fun invoke(module: Module) {
    val viewModelDefinition = CartViewModelDefinition
    val viewModelPair = module.factory(null, viewModelDefinition)
    val adapterDefinition = CartAdapterDefinition
    val adapterPair = module.factory(null, adapterDefinition)
  }
}
