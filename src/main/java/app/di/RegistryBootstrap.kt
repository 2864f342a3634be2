/*
 * Takes a Koin instance but stores no state.
 */
package app.di

import app.scope2.Koin
import java.util.concurrent.ConcurrentHashMap

class RegistryBootstrap constructor(koin: Koin) {
    init {
        ConcurrentHashMap<String, Any>()
    }
}
