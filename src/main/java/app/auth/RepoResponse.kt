/*
 * Turns a Retrofit Response into one of three results: RepoSuccessResponse holding the body,
 * EmptyResponse for a success without content, or RepoErrorResponse wrapping an exception chosen
 * by status code. fromError wraps any other Throwable in the same error type, so callers handle
 * one sealed type.
 */
package app.auth

import retrofit2.Response

sealed class RepoResponse<T> {
    companion object {
        fun <T> fromResponse(response: Response<T>): RepoResponse<T> {
            if (response.isSuccessful) {
                // A 200 with a body succeeds, while a 204 or a null body becomes EmptyResponse.
                return if (response.body() != null && response.code() != 204) {
                    RepoSuccessResponse<T>(response.body() as T)
                } else {
                    EmptyResponse()
                }
            } else {
                // Each branch reads the error body as a string at most once, because an OkHttp
                // body can be consumed only once.
                return when {
                    response.code() == 401 || response.code() == 403 -> RepoErrorResponse(
                        UnauthorizedException(
                            response.errorBody()?.string()
                        )
                    )
                    response.code() == 402 -> RepoErrorResponse(
                        PaymentRequiredException(
                            response.errorBody()?.string()
                        )
                    )
                    response.code() == 404 -> RepoErrorResponse(AuthException())
                    response.code() == 406 -> RepoErrorResponse(NotAcceptableException())
                    response.code() == 409 -> RepoErrorResponse(ApiErrorException(response.errorBody()?.string()))
                    response.code() == 412 -> RepoErrorResponse(ActionException(response.errorBody()?.string()))
                    // If the body is missing or ApiException's constructor throws on it, a plain
                    // Exception is wrapped instead.
                    response.code() == 422 -> RepoErrorResponse(
                        response.errorBody()?.string()?.let {
                            try {
                                ApiException(
                                    it
                                )
                            } catch (e: Exception) {
                                Exception()
                            }
                        } ?: Exception()
                    )
                    // Codes not listed, such as 400 or 500, end in a plain Exception that carries
                    // no body details.
                    response.code() == 426 -> RepoErrorResponse(UpgradeRequiredException())
                    else -> RepoErrorResponse<T>(Exception())
                }
            }
        }

        fun <T> fromError(e: Throwable): RepoErrorResponse<T> {
            return RepoErrorResponse(e)
        }
    }
}

/** The name most callers use for RepoResponse. */
typealias Result<T> = RepoResponse<T>
