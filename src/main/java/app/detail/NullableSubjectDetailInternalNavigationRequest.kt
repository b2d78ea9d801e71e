package app.detail

/**
 * Holds an optional request in a reassignable field, so null can be stored.
 */
data class NullableSubjectDetailInternalNavigationRequest(var value: DetailInternalNavigationRequest?)
