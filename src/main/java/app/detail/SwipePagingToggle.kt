/*
 * Enables or disables swiping on the detail view pager, ignoring its int argument.
 */
package app.detail

import app.trend.TrendFragment
import com.honeywell.operate.R
import com.honeywell.operate.components.operatewebview.OperateViewPager
import com.honeywell.operate.modules.detail.DetailActivity

class SwipePagingToggle(
    private val owner: DetailActivity
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val currentFragment = owner.tabbedViewHandler?.getItem(owner.findViewById<OperateViewPager>(R.id.viewPager).currentItem)
        val trendFragment: TrendFragment? = currentFragment as? TrendFragment
        // Swiping stays on unless the current page is a TrendFragment; a null tabbedViewHandler
        // yields no fragment, so swiping is enabled.
        owner.findViewById<OperateViewPager>(R.id.viewPager).swipePagingEnabled = trendFragment == null
    }
}
