/*
 * Builds the repository from the two named sources, and those names must match the ones registered
 * in AdsModuleDefinition.
 */
package app.ads2

import org.koin.core.definition.Definition
import org.koin.core.qualifier.qualifier

internal val RemoteAdsModuleDefinition: Definition<AdsDataSource> = AdsRemoteModuleDefinition@{
    AdsRepository(
        remoteDataSource = get(qualifier("RemoteAdsModule")),
        localDataSource = get(qualifier("LocalAdsModule"))
    )
}
