/*
 * Creates the remote source from whatever ApiEndpoints Koin provides.
 */
package app.ads2

import org.koin.core.definition.Definition

internal val RemoteEndpointsDefinition: Definition<AdsDataSource> = AdsRemoteModuleDefinition@{
    RemoteAdsDataSource(endpoints = get())
}
