/*
 * Looks up a single permission's state in stored PermissionResults.
 */
package app.permission

internal class ResultLookup(
    val results: PermissionResults
) : (Permission) -> PermissionState {

    /**
     * Throws IllegalStateException when the permission is absent, rather than returning null.
     */
    override fun invoke(permission: Permission) =
        results.results[permission] ?: error("Permission $permission not in result map.")
}
