/*
 * Koin factory building MerchantRemoteDataSource from the scope's ApiEndpoints and the string
 * bound under qualifier RemoteAnnouncementUrl.
 */
package app.merchant

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val RemoteMerchantDataSourceModule = { scope: Scope, _: DefinitionParameters ->
    MerchantRemoteDataSource(
        endpoints = scope.get(),
        announcementRequest = scope.get(named("RemoteAnnouncementUrl"))
    )
}
