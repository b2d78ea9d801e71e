/*
 * Entry activity that picks the first screen from the launching intent. A second launcher tap on
 * an existing task just finishes this activity. Otherwise it reads an equipment point from a view
 * intent or from extras and hands it to PreferenceStore.isEqual. It opens DetailActivity in a
 * fresh task when a point is present and the user is logged in, and LoginActivity in every other
 * case, then finishes.
 */
package com.honeywell.operate.views

import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.logging.LogManager
import app.logging.TrackingArea
import app.bratanex.DetailNavigationArgs
import com.honeywell.operate.R
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.login.LoginActivity
import com.github.salomonbrys.kodein.instance

class SplashActivity : BaseActivity() {
    private val userService: UserSession by instance()
    private val logTag = SplashActivity::class.simpleName!!

    override fun onCreate(savedInstanceState: Bundle?) {
        LogManager.instance.logInfo(TrackingArea.App) { "$logTag | onCreate" }
        super.onCreate(savedInstanceState)
        LogManager.instance.logError(TrackingArea.App, { "SplashActivity onCreate" })
        // A launcher tap on an already running task resumes that task instead of starting over
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }
        setContentView(R.layout.activity_splash)
        val settings: PreferenceStore by instance()
        // The equipment point comes from a "point" deep link or from a push notification extra
        val equipmentPoint: String? = if (intent.action == Intent.ACTION_VIEW) {
            // For a view URI whose host is "point" and whose path is /A1, the point is "A1"; any
            // other host yields null.
            if ("point".equals(intent.data?.host)) intent.data?.pathSegments?.firstOrNull() else null
        } else {
            intent?.extras?.getString("equipmentPoint")
        }
        // An empty string counts as no point, so the flow goes to LoginActivity.
        val handleNotification = !equipmentPoint.isNullOrEmpty()
        if (handleNotification) {
            LogManager.instance.logInfo(TrackingArea.App) { "$logTag | handling push notification tap - $equipmentPoint" }
            settings.isEqual(equipmentPoint!!, "equipmentPoint")
        }
        val destination = if (handleNotification && userService.isLoggedIn()) {
            Intent(this, DetailActivity::class.java).apply {
                putExtra("DetailNavigationArgs", DetailNavigationArgs(equipmentPoint, null, null, null, null))
                putExtra("showUp", true)
                // Clearing the task leaves the detail screen as its only activity, so back does
                // not return to the splash screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        } else {
            // Reached when no point was given or the user is not logged in; in that case the point
            // is not forwarded.
            Intent(this, LoginActivity::class.java)
        }
        startActivity(destination)
        finish()
    }

    override fun onDestroy() {
        if (LogManager.isEnabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.App.toString(), 4, "$logTag | onDestroy")
        }
        super.onDestroy()
    }
}
