/*
 * Dependency definition that builds the remote FAQ data source, taking its API endpoints from the
 * scope; the FAQ module registers it under the "remote" qualifier.
 */
package app.faq2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, FaqRemoteDataSource> {

    override fun invoke(scope: Scope, params: DefinitionParameters): FaqRemoteDataSource {
        return FaqRemoteDataSource(
            apiEndpoints = scope.get()
        )
    }
}
