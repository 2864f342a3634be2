/*
 * Registers the orders dependencies with Koin: one OrdersDataSource built from three named
 * singletons (remote API, shared-preferences store, realtime Pusher repository) and one Pusher
 * client configured from ServerSettings. The qualifier strings in the repository's get calls must
 * match the named providers exactly, or resolution fails when the data source is first requested.
 */
package app.glide

import app.config.ServerSettings
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ordersModule = module {

    single<OrdersDataSource> {
        OrdersRepositoryImpl(
            get(named("KOIN_NAME_ORDERS_REMOTE")),
            get(named("KOIN_NAME_ORDERS_LOCAL")),
            get(named("KOIN_NAME_ORDERS_SOCKETS"))
        )
    }

    single<OrdersApi>(named("KOIN_NAME_ORDERS_REMOTE")) { OrdersRemoteDataSourceImpl(get()) }

    single<OrderPreferences>(named("KOIN_NAME_ORDERS_LOCAL")) { SharedPrefsOrderPreferences(get()) }

    single<OrdersLiveData>(named("KOIN_NAME_ORDERS_SOCKETS")) { OrdersRealtimeRepository(pusher = get(), moshi = get()) }

    // Unqualified, so the plain get() for pusher in the realtime provider resolves it by type; the
    // client is only built here, not connected.
    single {
        val options = PusherOptions()
        options.setAuthorizer(ChannelAuthorizer)
        // Host, ports and key come from ServerSettings (defaults ws-eu.pusher.com, 80, 443).
        options.setHost(ServerSettings.pusherHost)
        options.setWsPort(ServerSettings.pusherWsPort)
        options.setWssPort(ServerSettings.pusherWssPort)
        options.setUseTLS(ServerSettings.pusherUseTLS)
        Pusher(ServerSettings.pusherKey, options)
    }


}
