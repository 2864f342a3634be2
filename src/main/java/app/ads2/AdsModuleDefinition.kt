/*
 * Registers the ads graph in Koin: an unqualified AdsDataSource resolves to the repository, which
 * pulls in the two named sources declared beside it.
 */
package app.ads2

import app.ads.AdsAdapter
import app.ads.AdsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

internal val AdsModuleDefinition: ModuleDeclaration = AdsModule@{
    single<AdsDataSource>(definition = RemoteAdsModuleDefinition)
    single<AdsDataSource>(named("RemoteAdsModule"), definition = RemoteEndpointsDefinition)
    single<AdsDataSource>(named("LocalAdsModule"), definition = LocalPrefsDefinition)
    // The announcements screen: its view model and its list's adapter.
    viewModel { AdsViewModel(dataSource = get(), ctx = get()) }
    // A factory gives a new adapter on each injection.
    factory { AdsAdapter() }
}
