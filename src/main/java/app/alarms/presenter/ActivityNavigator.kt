/*
 * Opens the parameter trend screen or the detail screen from the held activity. Both methods put
 * the navigation arguments under the same "DetailNavigationArgs" extra key, and the class is open
 * so that routers can extend it.
 */
package app.alarms.presenter

import android.app.Activity
import android.content.Intent
import app.bratanex.DetailNavigationArgs
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.trend.parametertrend.ParameterTrendActivity

internal open class ActivityNavigator(val activity: Activity) : DetailRouter {
    override fun navigateToParameterTrend(arg: DetailNavigationArgs) {
        val intent = Intent(activity, ParameterTrendActivity::class.java)
        intent.putExtra("DetailNavigationArgs", arg)
        activity.startActivity(intent)
    }

    override fun navigateToDetail(arg: DetailNavigationArgs) {
        val intent = Intent(activity, DetailActivity::class.java)
        intent.putExtra("DetailNavigationArgs", arg)
        activity.startActivity(intent)
    }
}
