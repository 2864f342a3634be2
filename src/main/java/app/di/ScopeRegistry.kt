/*
 * Tracks scope qualifiers and scopes by id, starting with the root scope built from rootQualifier.
 * The rootScope property initializer runs before the init block, and the init block then registers
 * that scope in both collections.
 */
package app.di

import app.scope.Scope
import app.scope2.Koin
import java.util.concurrent.ConcurrentHashMap
import keys.Key
import keys.StringKey

class ScopeRegistry constructor(val koin: Koin) {
    val scopeKeys = hashSetOf<Key>()
    val scopeInstances = ConcurrentHashMap<String, Scope>()

    val rootScope: Scope = Scope(rootQualifier, "_", isRoot = true, _koin = koin)

    init {
        scopeKeys.add(rootScope.scopeQualifier)
        scopeInstances.put(rootScope.id, rootScope)
    }

    companion object{
        val rootQualifier: Key = StringKey("_")
    }
}
