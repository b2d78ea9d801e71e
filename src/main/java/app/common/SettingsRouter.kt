/*
 * Opens AppSettingsActivity from the given activity with a slide-in-left transition when onUpdate
 * is called.
 */
package app.common

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.api.contracts.UserSession
import com.honeywell.operate.R
import com.honeywell.operate.modules.settings.AppSettingsActivity

class SettingsRouter(private val activity: Activity, private val userService: UserSession) : Refreshable {

	init {
		Log.d("SettingsRouter", "ctor")
	}

	override fun onUpdate() {
		val intent = Intent(activity, AppSettingsActivity::class.java)
		activity.startActivity(intent)
		// overridePendingTransition must follow startActivity to apply to the transition just
		// started.
		activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
	}
}
