package app.auth

/**
 * When built by fromResponse, the body is never null.
 */
data class RepoSuccessResponse<T>(val body: T) : RepoResponse<T>()

/** The name most callers use for RepoSuccessResponse. */
typealias SuccessResponse<T> = RepoSuccessResponse<T>
