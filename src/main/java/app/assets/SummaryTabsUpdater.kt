/*
 * Hands the section list to the activity's tab adapter; a missing view pager throws
 * IllegalArgumentException, and a missing adapter skips the update.
 */
package app.assets

import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.modules.summary.SummaryActivity

class SummaryTabsUpdater(private val activity: SummaryActivity) : (List<SectionDefinition>) -> Unit {

    override fun invoke(tabs: List<SectionDefinition>) {
        requireNotNull(activity.viewPager) { "ViewPager is null" }
        activity.tabAdapter?.setTabs(tabs)
    }
}
