/*
 * Binds merchant services and an announcement query string as Koin singletons, so each is created
 * once on first request and then shared.
 */
package app.merchant

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object MerchantModule {

    val module: Module = module {
        // Unqualified, so a plain get<MerchantService>() resolves to this binding rather than the
        // named ones.
        single<MerchantService>(definition = MerchantRepositoryModule)
        single<MerchantService>(named("RemoteMerchantModule"), definition = RemoteMerchantDataSourceModule)
        single<MerchantService>(named("LocalMerchantModule"), definition = LocalMerchantDataSourceModule)
        single(named("RemoteAnnouncementUrl"), definition = ProjectPostsQuery)
    }
}
