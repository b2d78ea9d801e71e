/*
 * Routes the summary screen's view actions. Most handlers start another activity and pass
 * navigation args as intent extras, while onReset, onDone and onBack manage a filter popup.
 * onReset must run first: it inflates the filter layout, wires its FilterView to the
 * SummaryActivity's presenter and the status publisher, and keeps the root as anchorView. onDone
 * then opens or dismisses a full-screen PopupWindow holding that view, and onBack dismisses it and
 * detaches the view. The filter paths cast the activity to SummaryActivity, so they need that
 * host.
 */
package app.assets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import app.alarms.presenter.AlarmsNavigationArgs
import app.api.contracts.StatusPublisher
import app.bratanex.DetailNavigationArgs
import app.logging.LogManager
import app.ui.binding.FilterBinding
import com.honeywell.operate.R
import com.honeywell.operate.modules.alarms.AssetAlarmsActivity
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.filter.FilterView
import com.honeywell.operate.modules.lists.editor.ListEditorActivity
import com.honeywell.operate.modules.search.SearchActivity
import com.honeywell.operate.modules.settings.SettingsActivity
import com.honeywell.operate.modules.summary.SummaryActivity
import com.honeywell.operate.modules.trend.parametertrend.ParameterTrendActivity

class SummaryRouter(
    private val activity: Activity,
    private val filterViewService: StatusPublisher
) : ViewActions {

    private var presenter: SectionAssetView? = null
    /**
     * This is the root of the inflated filter layout; onDone uses whether it has a parent to tell
     * if the popup is showing.
     */
    private var anchorView: View? = null
    private var popupWindow: PopupWindow? = null
    private var filterView: FilterView? = null

    override fun onNavigateTo(args: AlarmsNavigationArgs) {
        val intent = Intent(activity, AssetAlarmsActivity::class.java)
        intent.putExtra("AlarmsNavigationArgs", args)
        activity.startActivity(intent)
    }

    override fun onRefresh() {
        val intent = Intent(activity, SettingsActivity::class.java)
        activity.startActivity(intent)
    }

    override fun onFilter(tag: String) {
        val intent = Intent(activity, ListEditorActivity::class.java)
        intent.putExtra(ListEditorActivity.listTagKey, tag)
        activity.startActivity(intent)
    }

    override fun onBack() {
        popupWindow?.dismiss()
        // The filter root is also detached here, so a later onDone finds no parent and opens a
        // fresh popup.
        val parent = anchorView?.parent
        parent?.let {
            (it as ViewGroup).removeView(anchorView)
        }
    }

    // Toggles the filter popup: dismisses it when shown, otherwise opens it full screen.
    override fun onDone() {
        // A parented anchor means the popup is up; dismissing it fires the listener below, which
        // detaches the anchor.
        if (anchorView?.parent != null) {
            popupWindow?.dismiss()
            return
        }
        popupWindow = PopupWindow(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This runs on every dismissal, whether from onDone or onBack: it turns the arrow back to
        // 0 degrees and frees the anchor for the next opening.
        popupWindow?.setOnDismissListener {
            (activity as SummaryActivity).findViewById<ImageView>(R.id.dropArrow).animate().rotation(0f).start()
            // If onBack has already removed the anchor, the safe cast yields null and the removal
            // is skipped.
            val decorView = anchorView?.parent as? ViewGroup
            decorView?.removeView(anchorView)
        }
        // With no gravity and offset 0,0, the MATCH_PARENT popup covers the window from its
        // top-left corner; the arrow is then rotated 180 degrees until dismissal undoes it.
        popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
        (activity as SummaryActivity).findViewById<ImageView>(R.id.dropArrow).animate().rotation(180f).start()
    }

    override fun onReset() {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent, so its root stays detached until the popup
        // adopts it.
        val binding = androidx.databinding.DataBindingUtil.inflate<FilterBinding>(
            inflater,
            R.layout.fragment_summaryfilter,
            null,
            false
        )
        filterView = binding.filterWidget
        val summary = activity as SummaryActivity
        val summaryPresenter = summary.getPresenter()
        presenter = summaryPresenter
        filterView?.presenter = summaryPresenter
        filterView?.service = filterViewService
        filterView?.bind()
        binding.setFilterData(presenter)
        binding.setFilterView(filterView)
        anchorView = binding.root
        presenter?.start()
    }

    override fun onClose() {
        val intent = Intent(activity, SearchActivity::class.java)
        activity.startActivity(intent)
    }

    override fun onPick(arg: DetailNavigationArgs) {
        activity?.let { target ->
            val intent = Intent(target, ParameterTrendActivity::class.java)
            // The args go under the key "DetailNavigationArgs", the same key onUnpick uses for
            // DetailActivity.
            intent.putExtra("DetailNavigationArgs", arg)
            // The message is passed as a lambda, not as a prebuilt string.
            LogManager.log {
                "Show Parameter Trend | ${arg.name}"
            }
            target.startActivity(intent)
        } ?: throw IllegalArgumentException("SummaryRouter::showParameterTrend | Target activity is null ")
    }

    override fun onUnpick(arg: DetailNavigationArgs) {
        activity?.let { target ->
            val intent = Intent(target, DetailActivity::class.java)
            intent.putExtra("DetailNavigationArgs", arg)
            LogManager.log {
                "Start Detail View | ${arg.name}"
            }
            target.startActivity(intent)
        } ?: throw IllegalArgumentException("SummaryRouter::navigateToDetail | Target activity is null ")
    }
}
