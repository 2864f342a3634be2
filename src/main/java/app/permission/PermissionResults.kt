/*
 * Maps each permission to its granted, denied or permanently denied state, built either from ready
 * states or from raw Android grant codes.
 */
package app.permission

import android.content.pm.PackageManager.PERMISSION_GRANTED
import app.rationale.PermissionRationaleCheck

internal data class PermissionResults(
    val results: Map<Permission, PermissionState>
) {

    /**
     * Pairs permissions with results by position in the set's iteration order. A shorter
     * grantResults list throws IndexOutOfBoundsException, and extra results are ignored.
     */
    constructor(
        permissions: Set<Permission>,
        grantResults: List<PermissionState>
    ) : this(
        permissions.mapIndexed { index, permission -> permission to grantResults[index] }.toMap()
    )

    /**
     * Converts each int grant code to a PermissionState at the same index, using elementAt to find
     * the matching permission.
     */
    constructor(
        permissions: Set<Permission>,
        grantResults: IntArray,
        shouldShowRationale: PermissionRationaleCheck
    ) : this(
        permissions,
        grantResults.mapIndexed { index, grantResult ->
            val permission = permissions.elementAt(index)

            when {
                // The grant code is read first, so the rationale check only decides between denied
                // and permanently denied.
                grantResult == PERMISSION_GRANTED -> PermissionState.GRANTED
                shouldShowRationale(permission) -> PermissionState.DENIED
                else -> PermissionState.PERMANENTLY_DENIED
            }
        }
    )

    /**
     * Renders entries in map order, for example "CAMERA -> GRANTED, LOCATION -> DENIED".
     */
    override fun toString() =
        results.entries.joinToString(", ") { (permission, result) ->
            "$permission -> $result"
        }
}
