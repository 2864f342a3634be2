/*
 * Declares a one-method interface whose a() takes no arguments and returns a Koin Scope.
 */
package te

import org.koin.core.scope.Scope

interface a_2 {
    fun a(): Scope
}
