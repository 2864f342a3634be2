/*
 * Untyped key-value storage in which get returns the value typed by the caller's T, or null.
 */
package app.permission

internal interface KeyValueStore {

    fun <T> get(key: String): T?

    fun put(key: String, value: Any?)
}
