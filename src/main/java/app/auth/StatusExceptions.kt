package app.auth

/** A 404. */
class AuthException : Exception()

/** A 406. */
class NotAcceptableException : Exception()

/** A 426: this version of the app is no longer accepted and must be updated. */
class UpgradeRequiredException : Exception()

/** The error that asks for the forced update (AuthViewModel.connectionError), which is a 426. */
typealias NetworkException = UpgradeRequiredException
