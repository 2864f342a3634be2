/*
 * Koin definition that builds MerchantLocalDataSource from the moshi and prefs instances resolved
 * in the scope.
 */
package app.merchant

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val LocalMerchantDataSourceModule = { scope: Scope, _: DefinitionParameters ->
    MerchantLocalDataSource(
        moshi = scope.get(), prefs = scope.get()
    )
}
