package app.detail

import app.alarms.presenter.AlarmsNavigationArgs
import app.bratanex.DetailNavigationArgs

/**
 * The detail screen's routes, under the names the detail presenter calls them by.
 */
interface DetailRouterContract : DetailActions {
    /** Inflates the navigation list; must come before showNavigationList. */
    fun reloadView() = onBack()
    /** Shows the navigation list, or dismisses it when it is showing. */
    fun showNavigationList() = onRefresh()
    /** Dismisses the navigation list. */
    fun bind() = onDone()
    /** Opens the list selector to add the point to a list. */
    fun showEmpty(point: String) = onQuery(point)
    fun showAlarms(args: AlarmsNavigationArgs) = onNavigate(args)
    fun navigateToDetail(args: DetailNavigationArgs) = onDeselect(args)
    /** Opens the parameter trend. */
    fun openDetail(args: DetailNavigationArgs) = onSelect(args)
}
