/*
 * Dependency definition that builds the FAQ repository around the data source registered as
 * "remote".
 */
package app.faq2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RepositoryDefinition : Function2<Scope, DefinitionParameters, FaqRepository> {

    override fun invoke(scope: Scope, params: DefinitionParameters): FaqRepository {
        // The unqualified data source is this repository itself, so resolving without the
        // qualifier would request the repository again.
        val remote = scope.get<FaqDataSource>(named("remote"))

        return FaqRepository(remote)
    }
}
