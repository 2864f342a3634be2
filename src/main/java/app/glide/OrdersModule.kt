package app.glide

import org.koin.core.qualifier.named
import org.koin.dsl.module

val ordersModule = module {

    // The qualifiers here must match the named singles below.
    single<OrdersRepository> {
        OrdersDataSource(
            get(named("KOIN_NAME_ORDERS_REMOTE")),
            get(named("KOIN_NAME_ORDERS_LOCAL")),
            get(named("KOIN_NAME_ORDERS_SOCKETS"))
        )
    }

    single<OrdersApi>(named("KOIN_NAME_ORDERS_REMOTE")) { OrdersRemoteDataSourceImpl(get()) }

    single<OrderPreferences>(named("KOIN_NAME_ORDERS_LOCAL")) { SharedPrefsOrderPreferences(get()) }

    // One shared instance, so every consumer sees the same channels and LiveData.
    single<OrdersLiveData>(named("KOIN_NAME_ORDERS_SOCKETS")) { OrdersRealtimeRepository(pusher = get(), moshi = get()) }

    // Unqualified, so it supplies the pusher argument above.
    single {
        val options = g9.d_2()
        // Must be set, or setStoreName throws IllegalStateException.
        options.g = ChannelAuthorizer
        options.a = "ws-eu.pusher.com"
        options.b = 80
        options.c = 443
        g9.c_2("YOUR_PUSHER_APP_KEY", options)
    }


}
