/*
 * Supplies a lazily built log line naming the equipment point a detail view opens for.
 */
package app.login

import app.bratanex.DetailNavigationArgs

class DetailViewStartLogger(private val navArgs: DetailNavigationArgs) : () -> String {
    override fun invoke(): String {
        return "Start Detail View | " + navArgs.equipmentPoint
    }
}
