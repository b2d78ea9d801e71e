/*
 * Routes the filter actions of the asset alarms screen to a full-screen popup that holds the
 * filter view, and inherits activity navigation for the detail screens. onRefresh has to run
 * first: it inflates the filter layout, wires the activity's presenter and the status publisher
 * into the filter view, and keeps the root as anchorView. onClose toggles the popup, while onOpen
 * dismisses it and detaches the view. The activity is cast to AssetAlarmsActivity, so any other
 * activity type throws.
 */
package app.alarms.presenter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.api.contracts.StatusPublisher
import app.ui.binding.FilterBinding
import com.honeywell.operate.R
import com.honeywell.operate.modules.alarms.AssetAlarmsActivity
import com.honeywell.operate.modules.filter.FilterView

internal class FilterPopupRouter(
    activity: Activity,
    private val filterViewService: StatusPublisher
): ActivityNavigator(activity), AssetAlarmsRouter {

    private var presenter: AssetView? = null

    private var filterView: FilterView? = null
    private var popupWindow: PopupWindow? = null
    private var anchorView: View? = null

    override fun onOpen() {
        popupWindow?.dismiss()
        // A view can have only one parent, so it is detached before being shown again.
        anchorView?.takeIf { it.parent != null }?.also { view ->
            (view.parent as ViewGroup).removeView(view)
        }
    }

    override fun onRefresh() {
        // Read from the activity at call time rather than at construction.
        presenter = (activity as AssetAlarmsActivity).presenter
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: FilterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_summaryfilter, null, false)
        filterView = binding.filterWidget
        filterView?.presenter = presenter
        filterView?.service = filterViewService
        filterView?.bind()
        binding.setFilterData(presenter)
        binding.setFilterView(filterView)
        // The root becomes the content of the popup that onClose shows.
        anchorView = binding.root
        // Calling refresh here starts an asset sync each time the filter view is rebuilt.
        presenter?.refresh()
    }

    override fun onClose() {
        // Already showing: dismiss instead of opening a second popup
        anchorView?.takeIf { it.parent != null }?.also {
            popupWindow?.dismiss()
        } ?: run {
            popupWindow = PopupWindow(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // When the popup is dismissed, the drop arrow rotates back and the anchor is detached
            // so the next onClose can show it again.
            popupWindow?.setOnDismissListener {
                (activity as AssetAlarmsActivity).findViewById<ImageView>(R.id.dropArrow).animate().rotation(0.0f).start()
                (anchorView?.parent as? ViewGroup)?.removeView(anchorView)
            }
            // The popup fills the window from offset 0,0, and the drop arrow turns to 180 degrees
            // while it is open.
            popupWindow?.showAtLocation(anchorView, 0, 0, 0)
            (activity as AssetAlarmsActivity).findViewById<ImageView>(R.id.dropArrow).animate().rotation(180.0f).start()
        }
    }
}
