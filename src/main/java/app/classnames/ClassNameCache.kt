package app.classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Internal cache for storing class names
 */
private val cache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

/**
 * Read class name from cache by this [KClass] or calculate the first value from its Java class name
 */
internal fun KClass<*>.nameOf(): String =
    cache.getOrPut(this) {
        // The Java name is computed once per class, then served from the cache.
        java.name
    }
