/*
 * The three possible outcomes of a permission request.
 */
package app.permission

internal enum class PermissionState {
    GRANTED, DENIED, PERMANENTLY_DENIED
}
