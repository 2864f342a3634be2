/*
 * Koin module declaring three DataSource singletons: the implementations named Local and Remote,
 * and an unnamed default that is a DataSourceRepository over both.
 */
package data

import org.koin.core.qualifier.named
import org.koin.dsl.module

val dataModule = module {

    single<DataSource> {
        DataSourceRepository(
            localDataSource = get(named("Local")),
            remoteDataSource = get(named("Remote"))
        )
    }

    single<DataSource>(named("Remote")) {
        RemoteDataSource(apiEndpoints = get())
    }

    single<DataSource>(named("Local")) {
        DataSourceModuleImpl(moshi = get(), prefs = get())
    }
}
