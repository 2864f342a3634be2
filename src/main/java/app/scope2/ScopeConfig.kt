/*
 * Holds one ScopeRegistry and an enabled flag, which defaults to true.
 */
package app.scope2

internal class ScopeConfig {

    val registry = ScopeRegistry()

    var enabled: Boolean = true

    companion object
}
