package app.merchant

import di.parameters.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * store and preferences resolve by type alone, so each needs exactly one unqualified definition.
 */
val LocalMerchantDataSourceModule = { scope: Scope, _: DefinitionParameters ->
    MerchantLocalDataSource(
        store = scope.get(), preferences = scope.get()
    )
}
