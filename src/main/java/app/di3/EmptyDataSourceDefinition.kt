/*
 * Koin factory that creates a new LandaBexImpl with no dependencies, ignoring both scope and
 * parameters.
 */
package app.di3

import landabex.LandaBexImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyDataSourceDefinition : (Scope, ParametersHolder) -> LandaBexImpl {
    override fun invoke(it: Scope, p: ParametersHolder): LandaBexImpl = LandaBexImpl()
}
