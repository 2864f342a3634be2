package app.cart.ui

import app.di.ScopeRegistry
import app.di2.Module
import app.di2.module
import ui.callbacks.BeanDefinition
import ui.callbacks.Kind

object CartModule {
  public val cartModule: Module = module(moduleDeclaration = CartModuleDefinition)
}

object CartModuleDefinition : Function1<Module, Unit> {
  /**
   * Declares CartViewModel and CartAdapter under ScopeRegistry.rootQualifier, the root scope's
   * qualifier. Both are Kind.Factory with no secondary types. Each scope key comes from the
   * primary type and that qualifier.
   */
  override fun invoke(module: Module) {
    val viewModelDefinition = CartViewModelDefinition
    val viewModelRootQualifier = ScopeRegistry.rootQualifier
    val viewModelBeanDefinition = BeanDefinition(viewModelRootQualifier, CartViewModel::class, null, viewModelDefinition, Kind.Factory, emptyList())
    val viewModelFactory = module.declare(viewModelBeanDefinition, module.getScopeKey(viewModelBeanDefinition.primaryType, null, viewModelRootQualifier), false)
    val viewModelPair = Pair(module, viewModelFactory)
    val adapterDefinition = CartAdapterDefinition
    val adapterRootQualifier = ScopeRegistry.rootQualifier
    val adapterBeanDefinition = BeanDefinition(adapterRootQualifier, CartAdapter::class, null, adapterDefinition, Kind.Factory, emptyList())
    val adapterFactory = module.declare(adapterBeanDefinition, module.getScopeKey(adapterBeanDefinition.primaryType, null, adapterRootQualifier), false)
    val adapterPair = Pair(module, adapterFactory)
  }
}
