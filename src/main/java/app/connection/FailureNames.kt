package app.connection

/*
 * The names under which the connection and login code throws or tests the failures below; each
 * stands for the failure class that LoginActivity.showLoginError has a message for.
 */

/** A Register that failed (TLS included): loadUser then retries with the server's certificate. */
typealias CertificateRejected = AuthFailure

/** AdviseUser session status 2 or 3 (subscription failed or invalid): no licensed connections. */
typealias SubscriptionFailure = ProtocolFailure

/** AdviseUser session status 4: insufficient permissions. */
typealias UnauthorizedFailure = ReadFailure

/** AdviseUser session status 5: the session was cancelled; the login is to be tried again. */
typealias CanceledFailure = CertificateFailure

/** AdviseUser session status 6: no connection is available now. */
typealias SuspendedFailure = RetryFailure

/** AdviseUser session status 7: too many active connections. */
typealias DeniedFailure = CloseFailure

/** The token was not accepted (AdviseUser failed or gave an unknown status). */
typealias AdviseUserFailure = HandshakeFailure

/** The sign-in in the browser or a token request failed. */
typealias ConnectException = ConnectionException

/** signOut without an access token. */
class NotAuthenticatedException : Exception()

/** getPointList for a tag that is no point list. */
class PointListNotFoundException : Exception()
