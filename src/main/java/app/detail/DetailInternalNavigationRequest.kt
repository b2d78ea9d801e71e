/*
 * Holds a target tab index and view name; DetailPresenter emits one when a pending view name
 * matches a section.
 */
package app.detail

data class DetailInternalNavigationRequest(
        var tabIndex: Int,
        var viewName: String
)
