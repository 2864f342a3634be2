/*
 * Koin factory that wraps one dependency resolved by type from the scope in an AppContextProvider
 * and returns it as a ContextProvider.
 */
package app.di3

import app.auth.ui.AppContextProvider
import app.auth.ui.ContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationRepositoryDefinition : (Scope, ParametersHolder) -> ContextProvider {
    override fun invoke(it: Scope, p: ParametersHolder): ContextProvider =
        AppContextProvider(it.get())
}
