package app.splash2

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Registers the default SplashDataSource as a SplashRepository that wraps the named remote source,
 * which is built from the API endpoints.
 */
val splashModule = module {

    single<SplashDataSource> {
        SplashRepository(remoteDataSource = get(named("RemoteSplashModule")))
    }

    single<SplashDataSource>(named("RemoteSplashModule")) {
        SplashRemoteDataSource(endpoints = get())
    }
}
