package app.ads2

import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

internal val AdsModuleDefinition: ModuleDeclaration = AdsModule@{
    // The unqualified binding is the repository; the two named ones feed it.
    single<AdsDataSource>(definition = RemoteAdsModuleDefinition)
    single<AdsDataSource>(named("RemoteAdsModule"), definition = RemoteEndpointsDefinition)
    single<AdsDataSource>(named("LocalAdsModule"), definition = LocalPrefsDefinition)
}
