/*
 * Pairs a mutable list with a plain object that callers can synchronize on.
 */
package app.permissions

internal class LockedList<T> {

    val items = mutableListOf<T>()

    val lock = Any()
}
