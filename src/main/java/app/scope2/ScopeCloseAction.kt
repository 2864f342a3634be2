/*
 * Closes the registry's scopes when invoked as a no-argument callback.
 */
package app.scope2

internal class ScopeCloseAction(
        private val scopeHolder: ScopeRegistry
) : () -> Unit {
    override fun invoke() {
        scopeHolder.scopes.close()
    }
}
