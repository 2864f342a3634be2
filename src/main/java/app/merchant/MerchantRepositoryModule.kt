/*
 * Koin factory that assembles MerchantRepository from two MerchantService bindings told apart only
 * by qualifier: RemoteMerchantModule for the remote source, LocalMerchantModule for the local one.
 */
package app.merchant

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val MerchantRepositoryModule = { scope: Scope, parameter: DefinitionParameters ->
    MerchantRepository(
        remoteDataSource = scope.get(
            clazz = MerchantService::class, qualifier = named("RemoteMerchantModule")
        ), localDataSource = scope.get(
            clazz = MerchantService::class, qualifier = named("LocalMerchantModule")
        )
    )
}
