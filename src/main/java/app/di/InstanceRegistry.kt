/*
 * Holds instance factories by string key, plus a set of eager factories. createEagerInstances runs
 * every eager factory once against the root scope and then empties the set, so a second call does
 * nothing unless new eager factories are added. If any create throws, the set is left uncleared.
 */
package app.di

import app.instance.EagerInstance
import app.instance.InstanceContext
import app.instance.InstanceFactory
import app.scope2.Koin
import java.util.concurrent.ConcurrentHashMap
import logging.LogLevel

class InstanceRegistry constructor(val koin: Koin) {
    val instances: MutableMap<String, InstanceFactory<*>> = ConcurrentHashMap()
    val eagerInstances = hashSetOf<EagerInstance<*>>()

    fun  createEagerInstances() {
        if (eagerInstances.isNotEmpty()) {
            if (koin.logger.isAt(LogLevel.DEBUG)) koin.logger.info( "Creating eager instances ...")
            val scope = InstanceContext(koin, koin.scopeRegistry.rootScope)
            eagerInstances.forEach { factory ->
                factory.create(scope)
            }
        }
        eagerInstances.clear()
    }

}
