package app.merchant

import app.di2.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object MerchantModule {

    val module: Module = module {
        // The unqualified singleton answers a plain get<MerchantService>(); the other two need
        // their named qualifiers.
        single<MerchantService>(definition = MerchantServiceDefinition)
        single<MerchantService>(named("RemoteMerchantModule"), definition = RemoteMerchantServiceDefinition)
        single<MerchantService>(named("LocalMerchantModule"), definition = LocalMerchantServiceDefinition)
        // No unqualified String is bound, so this must be read with
        // named("RemoteAnnouncementUrl").
        single(named("RemoteAnnouncementUrl"), definition = ProjectPostsQuery)
    }
}
