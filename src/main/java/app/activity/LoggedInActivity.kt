/*
 * Checks on creation whether the injected API client reports a connection. If it does not, the
 * activity hands a message to LogManager's sink when logging is on, calls getFlag on the
 * preference store with "autoLocked", clears the user session, opens the login screen and finishes
 * itself. The three collaborators come from the injector through the nested type keys, and they
 * are first read only after super.onCreate has run.
 */
package app.activity

import android.content.Intent
import android.os.Bundle
import app.logging.LogManager
import app.logging.TrackingArea
import app.api.contracts.ApiClient
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.factories.TypeKey
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.generic
import com.honeywell.operate.modules.login.LoginActivity

abstract class LoggedInActivity: BaseActivity() {

    private val connectionManager: ApiClient by injector.Instance(ConnectionManagerKey(), null)
    private val userService: UserSession by injector.Instance(UserServiceKey(), null)
    private val secureSettings: PreferenceStore by injector.Instance(SecureSettingsKey(), null)

    class ConnectionManagerKey : TypeKey<ApiClient>(generic())
    class UserServiceKey : TypeKey<UserSession>(generic())
    class SecureSettingsKey : TypeKey<PreferenceStore>(generic())

    object UninitializedMessage : () -> String {
        override fun invoke() = "LoggedInActivityBase | connection manager uninitialized, restart app"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // without a set-up connection manager: lock, drop the user and go back to login
        if (!connectionManager.isConnected) {
            val tag: Enum<*> = TrackingArea.View
            val msg: () -> String = UninitializedMessage
            // The message lambda runs only when logging is enabled and a sink exists, so the text
            // is not built otherwise.
            if (LogManager.enabled) {
                val sink = LogManager.sink
                if (sink != null) {
                    sink.a(null, 0, null, tag.toString(), 3, msg().toString())
                }
            }
            secureSettings.getFlag(true, "autoLocked")
            userService.clearUser()

            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TOP removes any activities above an existing login activity in the task, and
            // finish then closes this one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

    }
}
