package app.auth

/**
 * Wraps a status-mapped exception or any Throwable given to fromError.
 */
data class RepoErrorResponse<T>(val error: Throwable) : RepoResponse<T>()

/** The name most callers use for RepoErrorResponse. */
typealias ErrorResponse<T> = RepoErrorResponse<T>
