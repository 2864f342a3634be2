/*
 * Groups a permission set with a changeable request code and result callbacks; equal permission
 * sets make two requests equal, whatever their code or callbacks.
 */
package app.permissions

import permission.Permission
import app.permission.PermissionResults

internal data class PendingRequest(
    val permissions: Set<Permission>,
    var requestCode: Int,
    val callbacks: MutableList<(PermissionResults) -> Unit>
) {

    // Requests are told apart by their permissions only
    override fun equals(other: Any?): Boolean {
        return other is PendingRequest && permissions == other.permissions
    }

    override fun hashCode(): Int {
        return permissions.hashCode()
    }
}
