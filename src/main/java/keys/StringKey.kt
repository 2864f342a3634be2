/*
 * Wraps a string as a Key whose equality, hash code and text form all come from that string alone.
 */
package keys

class StringKey(override val value: String) : Key {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
