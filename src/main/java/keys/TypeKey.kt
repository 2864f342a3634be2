/*
 * Keys a Kotlin class by the name ClassNameCache gives it: equality and hash code use only that
 * name, and equality rejects any subclass of TypeKey.
 */
package keys

import app.classnames.ClassNameCache
import kotlin.reflect.KClass

class TypeKey(val type: KClass<*>) : Key {
    val typeName = ClassNameCache.nameOf(type)

    override val value: String
        get() = typeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != TypeKey::class) return false

        if (typeName != (other as TypeKey).typeName) return false

        return true
    }

    override fun hashCode(): Int {
        return typeName.hashCode()
    }

    override fun toString(): String = "q:'$typeName'"
}
