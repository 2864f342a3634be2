/*
 * Builds, on demand, a one-line log description naming the scope id and its qualifier.
 */
package app.scope2

import org.koin.core.qualifier.Qualifier

internal class ScopeCreateDescription(
        private val scopeId: String,
        private val qualifier: Qualifier
) : () -> String {
    override fun invoke(): String =
            "|- create scope - id:'$scopeId' q:$qualifier"
}
