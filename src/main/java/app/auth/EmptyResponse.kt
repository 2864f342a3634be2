/*
 * A successful result that had a null body or status 204.
 */
package app.auth

class EmptyResponse<T> : RepoResponse<T>()
