/*
 * Keeps one lazily created manager that holds the attached permission fragment, the current
 * pending request and a locked list of further requests. getFragment gets or creates the manager,
 * reuses its stored fragment if there is one, and otherwise builds a fragment from fragmentFactory
 * and passes it with a tag to b inside the block given to a_2.d.
 */
package app.permissions

import androidx.fragment.app.n_2
import androidx.navigation.fragment.a_2

internal class PermissionManager {

    companion object {

        internal var instance: PermissionManager? = null

        /**
         * Being a var, it can be swapped to change which fragment getFragment builds.
         */
        internal var fragmentFactory: () -> PermissionFragment = { PermissionFragment() }

        fun getFragment(activity: n_2): PermissionFragment {
            val manager = getInstance()

            // A new fragment is created and added to the activity only when none is attached yet
            val fragment = manager.fragment ?: fragmentFactory().also { created ->
                a_2.d(activity) {
                    b(created, "[assent_permission_fragment/fragment]")
                }
            }

            // Storing the fragment makes later calls reuse it instead of creating another.
            manager.fragment = fragment

            return checkNotNull(fragment) { "impossible!" }
        }

        /**
         * The first call creates the manager and stores it in instance.
         */
        private fun getInstance(): PermissionManager {
            return instance ?: PermissionManager().apply {
                instance = this
            }
        }
    }

    var fragment: PermissionFragment? = null

    var pendingRequest: PendingRequest? = null

    val pendingRequests = LockedList<PendingRequest>()
}
