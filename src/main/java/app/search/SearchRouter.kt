package app.search

import android.app.Activity
import android.content.Intent
import app.bratanex.DetailNavigationArgs
import app.logging.LogManager
import com.honeywell.operate.modules.detail.DetailActivity

/**
 * SearchRouter provides a router abstraction for navigating to the DetailActivity View
 */
class SearchRouter(activity: Activity) : SearchQueryCallback {
  val activity: Activity? = activity

  /**
   * Start the Detail View and pass data through navigation args
   */
  override fun onQuery(point: String) {
    if (activity != null) {
      val intent = Intent(activity, DetailActivity::class.java)
      // Only the point is passed; the other four navigation arguments are empty strings.
      intent.putExtra("DetailNavigationArgs", DetailNavigationArgs(point, "", "", "", ""))
      LogManager.instance.logAndWait { "Start Detail View | $point" }
      activity.startActivity(intent)
    } else {
      // A null activity raises IllegalArgumentException instead of skipping navigation.
      throw IllegalArgumentException("SearchRouter::navigateToDetail | Target activity is null ")
    }
  }
}
