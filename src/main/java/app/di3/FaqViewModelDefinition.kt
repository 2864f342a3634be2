/*
 * Koin factory that builds an AppViewModel, resolving each of its four constructor arguments by
 * type from the scope.
 */
package app.di3

import app.ui.AppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FaqViewModelDefinition : (Scope, ParametersHolder) -> AppViewModel {
    override fun invoke(it: Scope, p2: ParametersHolder): AppViewModel =
        AppViewModel(it.get(), it.get(), it.get(), it.get())
}
