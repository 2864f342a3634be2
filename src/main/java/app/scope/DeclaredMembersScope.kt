/*
 * Looks up declared members: it gives name sets for functions, variables and classifiers, and
 * by-name queries for each kind. Empty answers every query with an empty set, an empty list or
 * null.
 */
package app.scope

import dc.e_2
import ub.n_2
import ub.q_2
import ub.v_2

interface DeclaredMembersScope {
    fun getFunctionNames(): Set<e_2>
    fun getContributedFunctions(name: e_2): Collection<q_2>
    /**
     * Unlike functions, a variable lookup yields at most one nullable result per name.
     */
    fun getContributedVariables(name: e_2): v_2?
    fun getVariableNames(): Set<e_2>
    fun getClassifierNames(): Set<e_2>
    fun getContributedClassifier(name: e_2): n_2?

    object Empty : DeclaredMembersScope {
        override fun getFunctionNames(): Set<e_2> = emptySet()
        override fun getContributedFunctions(name: e_2): Collection<q_2> = emptyList()
        override fun getVariableNames(): Set<e_2> = emptySet()
        override fun getClassifierNames(): Set<e_2> = emptySet()
        override fun getContributedClassifier(name: e_2): n_2? = null
        override fun getContributedVariables(name: e_2): v_2? = null
    }
}
