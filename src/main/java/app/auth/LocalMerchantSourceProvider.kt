/*
 * Creates the AppAuthenticator from the scope's dependency registered under the qualifier
 * "LocalMerchantModule"; resolution fails if no such definition exists.
 */
package app.auth

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LocalMerchantSourceProvider : (Scope, DefinitionParameters) -> AppAuthenticator {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppAuthenticator {
        return AppAuthenticator(scope.get(named("LocalMerchantModule")))
    }
}
