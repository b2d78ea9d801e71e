package app.detail

/**
 * Holds an optional request in a reassignable field, so null can be stored.
 */
data class NullableSubjectDetailRequest(var value: DetailInternalNavigationRequest?)

/** The name the detail presenter gives the same holder. */
typealias NavigationRequest = NullableSubjectDetailRequest
