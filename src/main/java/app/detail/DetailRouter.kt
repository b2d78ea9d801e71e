/*
 * Routes the detail screen: it builds and toggles a full-screen navigation popup over the
 * activity, and starts the list selector, equipment alarms, parameter trend and detail activities
 * with their arguments as intent extras. onBack inflates the popup content once and keeps its root
 * in navigationView. onRefresh then shows or dismisses the popup depending on whether that view is
 * attached, and onDone tears it down. The host must be a DetailActivity, whose presenter supplies
 * the navigation items and the selected index.
 */
package app.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.alarms.presenter.AlarmsNavigationArgs
import app.bratanex.DetailNavigationArgs
import app.logging.LogManager
import app.ui.binding.NavigationBinding
import com.honeywell.operate.R
import com.honeywell.operate.modules.alarms.EquipmentAlarmsActivity
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.detail.NavigationListView
import com.honeywell.operate.modules.lists.selector.ListSelectorActivity
import com.honeywell.operate.modules.trend.parametertrend.ParameterTrendActivity

class DetailRouter(val activity: Activity) : DetailRouterContract {
    /**
     * Recreated each time onRefresh shows the popup; it stays null until the first show.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Root of the inflated navigation layout, set by onBack; it is attached only while the popup
     * is showing.
     */
    private var navigationView: View? = null

    // Inflates the navigation list and centres its triangle when the "showUp" extra is set.
    override fun onBack() {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The view is inflated with no parent and without attaching, so it stays detached until a
        // PopupWindow takes it as content.
        val fragmentNavigationBinding = DataBindingUtil.inflate<NavigationBinding>(
                layoutInflater,
                R.layout.fragment_navigationlistview,
                null,
                false)

        val navigationListView = fragmentNavigationBinding.navigationList
        // The cast needs the host to be a DetailActivity, otherwise it throws ClassCastException.
        navigationListView.presenter = (activity as DetailActivity).presenter
        fragmentNavigationBinding.setNavigationData(navigationListView.presenter)
        navigationView = fragmentNavigationBinding.root

        // When the extra is absent it reads as false, so the triangle keeps its layout rules.
        if (activity.intent.getBooleanExtra("showUp", false)) {
            val triangleView = navigationListView.findViewById<RelativeLayout>(R.id.triangle)
            val triangleParams = triangleView.layoutParams as RelativeLayout.LayoutParams
            triangleParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            triangleView.setLayoutParams(triangleParams)
        }
    }

    // Dismisses the navigation popup when it is shown, otherwise fills and shows it.
    override fun onRefresh() {
        // A non-null parent means the popup is currently showing, so a second call dismisses it
        // instead of showing it again.
        if (navigationView?.parent != null) {
            popupWindow?.dismiss()
        } else {
            // navigationView must already be set by onBack and be a NavigationListView, otherwise
            // this cast throws.
            val parentViewWrapper = navigationView as NavigationListView
            val items = (activity as DetailActivity).presenter.navigationItems()
            val selectedItem = (activity as DetailActivity).presenter.selectedNavigationIndex()
            // Clearing and then adding replaces the previous contents; a null adapter skips both
            // steps.
            parentViewWrapper.arrayAdapter?.clear()
            parentViewWrapper.arrayAdapter?.addAll(items)
            // setItemChecked marks the current entry and setSelection scrolls it into view, both
            // at the presenter's index.
            parentViewWrapper.listView?.setItemChecked(selectedItem, true)
            parentViewWrapper.listView?.setSelection(selectedItem)

            popupWindow = PopupWindow(navigationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Detaching the view on dismiss makes the next onRefresh see a null parent and show
            // the popup again; the arrow is turned back to 0°.
            popupWindow?.setOnDismissListener {
                (activity as DetailActivity).findViewById<ImageView>(R.id.dropArrow).animate().rotation(0f).start()
                (navigationView?.parent as? ViewGroup)?.removeView(navigationView)
            }
            // With NO_GRAVITY and offset 0,0 the full-size popup covers the window from its
            // top-left corner.
            popupWindow?.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)

            (activity as DetailActivity).findViewById<ImageView>(R.id.dropArrow).animate().rotation(180f).start()
        }
    }

    override fun onQuery(point: String) {
        if (activity == null) {
            throw IllegalArgumentException("DetailRouter::showListSelector | Target activity is null ")
        }

        val listSelectorIntent = Intent(activity, ListSelectorActivity::class.java)
        listSelectorIntent.putExtra(ListSelectorActivity.POINT_EXTRA_KEY, point)
        LogManager.instance.logAndWait { "Show List Selector | $point" }
        activity.startActivity(listSelectorIntent)
    }

    override fun onNavigate(args: AlarmsNavigationArgs) {
        val alarmsIntent = Intent(activity, EquipmentAlarmsActivity::class.java)
        // The alarms screen receives its arguments under the key "AlarmsNavigationArgs".
        alarmsIntent.putExtra("AlarmsNavigationArgs", args)
        activity.startActivity(alarmsIntent)
    }

    override fun onSelect(arg: DetailNavigationArgs) {
        if (activity == null) {
            throw IllegalArgumentException("DetailRouter::showParameterTrend | Target activity is null ")
        }

        val parameterTrendIntent = Intent(activity, ParameterTrendActivity::class.java)
        parameterTrendIntent.putExtra("DetailNavigationArgs", arg)
        LogManager.instance.logAndWait { "Show Parameter Trend | ${arg.name}" }
        activity.startActivity(parameterTrendIntent)
    }

    override fun onDeselect(arg: DetailNavigationArgs) {
        if (activity == null) {
            throw IllegalArgumentException("DetailRouter::navigateToDetail | Target activity is null ")
        }

        // This opens a further DetailActivity on top of the current one, carrying the new
        // arguments.
        val detailActivity = Intent(activity, DetailActivity::class.java)
        detailActivity.putExtra("DetailNavigationArgs", arg)

        LogManager.instance.logAndWait { "Start Detail View | ${arg.name}" }
        activity.startActivity(detailActivity)
    }

    /**
     * Dismissing triggers the listener, which already detaches the view; the second removal finds
     * no parent and, through the safe cast, does nothing.
     */
    override fun onDone() {
        popupWindow?.dismiss()
        (navigationView?.parent as? ViewGroup)?.removeView(navigationView)
    }

}
