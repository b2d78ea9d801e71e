/*
 * Drives navigation and connection for the login screen on top of an Activity. connect chooses
 * fingerprint or interactive login, and the interactive path chains Kovenant promises through
 * these steps: certificate fetch, trust decision, optional user confirmation, OAuth sign-in, then
 * recording the login URL. A failure anywhere in connect clears the auth state. endLogin ends the
 * flow by opening either the detail view for a pending equipment point or the summary view with
 * the current filter tag. Auto-connect state lives in the application's pendingFlag, which is
 * written before logging out and read by isAutoConnectEnabled.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.api.contracts.AssetRepository
import app.api.contracts.AuthManager
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.connection.CertificateFetchTask
import app.connection.CertificateRequest
import app.connection.CertificateTrust
import app.connection.ConnectInfo
import app.connection.WriteFailure
import app.bratanex.DetailNavigationArgs
import app.logging.FingerprintChecker
import app.logging.LogManager
import app.logging.TrackingException
import app.recoverWith
import app.testdrive.TestDriveConfig
import com.honeywell.operate.OperateApplication
import com.honeywell.operate.R
import com.honeywell.operate.entities.UserInfo
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.login.LoginActivity
import com.honeywell.operate.modules.settings.LoggingSettingsActivity
import com.honeywell.operate.modules.summary.SummaryActivity
import java.util.Date
import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Deferred
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap

class LoginRouterImpl(
    private val activity: Activity,
    private val oauthManager: AuthManager,
    private val secureSettings: PreferenceStore,
    private val assetListManager: AssetRepository,
    private val userService: UserSession
) : LoginRouter {

    /**
     * Filter tag passed to the summary screen by endLogin; null until setSummaryFilterTag or
     * startTestDriveLogin sets it.
     */
    private var summaryFilter: String? = null

    override fun endLogin() {

        activity ?: throw IllegalArgumentException("LoginRouter::endLogin | Target activity is null ")
        // A stored equipment point takes precedence over the summary screen; it is removed before
        // navigating, so a later endLogin goes to the summary instead.
        val equipmentPoint = secureSettings.getString("equipmentPoint")
        if (equipmentPoint != null) {
            secureSettings.remove("equipmentPoint")
            val args = DetailNavigationArgs(equipmentPoint, null, null, null, null)
            Intent(activity, DetailActivity::class.java).apply {
                putExtra("DetailNavigationArgs", args)
                putExtra("showUp", true)
                // Clearing the task removes the login activity from the back stack, so Back does
                // not return to it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The log line is written and waited for before the detail activity starts.
                LogManager.instance.logAndWait(DetailViewStartLogger(args))
                activity.startActivity(this)
            }
        } else {
            Intent(activity, SummaryActivity::class.java).apply {
                putExtra("SummaryFilterTag", summaryFilter)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(this)
            }
        }
        // The login activity is finished on both paths.
        activity.finish()
    }

    override fun showServerChangedPrompt(): Promise<Boolean, Exception> {
        // Requires the activity to be a LoginActivity; the cast throws otherwise.
        val loginActivity = activity as LoginActivity
        return loginActivity.showConfirmDialog(
            loginActivity.getString(R.string.server_identity_changed),
            loginActivity.getString(R.string.server_identity_changed_message),
            loginActivity.getString(R.string.continue_not_recommended)
        )
    }

    /**
     * Sets the application's pendingFlag to true, which isAutoConnectEnabled reports, then logs
     * the user out; the flag is left alone if the application is not an OperateApplication.
     */
    override fun enableAutoConnect(server: String) {
        secureSettings.isEqual(server, "lastConnectedServer")
        val app = activity.application as? OperateApplication
        app?.let {
            it.pendingFlag = true
            it.logoutUser()
        }
    }

    override fun disableAutoConnect(server: String) {
        secureSettings.isEqual(server, "lastConnectedServer")
        val app = activity.application as? OperateApplication
        app?.let {
            it.pendingFlag = false
            it.logoutUser()
        }
    }

    override fun startTestDriveLogin(server: String) {
        // The dollar sign is escaped, so the tag is the literal text $ASSETMODEL, not a string
        // template.
        summaryFilter = "\$ASSETMODEL"
        // Runs on the main thread after 100 ms, installing a fixed test user and marking the
        // session logged in before endLogin navigates.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val user = UserInfo()
                user.company = TestDriveConfig.TEST_NAME
                user.email = TestDriveConfig.TEST_EMAIL
                user.displayName = "Test Drive User"
                userService.setUser(user)
                userService.setLoggedIn(true)
                endLogin()
            },
            100
        )
    }

    override fun isAutoConnectEnabled(): Boolean {
        val app = activity.application as? OperateApplication
        // Defaults to false when the application is not an OperateApplication.
        return app?.pendingFlag ?: false
    }

    override fun authorize(request: net.openid.appauth.AuthorizationResponse?, response: net.openid.appauth.AuthState?) {
        oauthManager.onAuthResult(request, response)
    }

    override fun openLoggingSettings() {
        val intent = Intent(activity, LoggingSettingsActivity::class.java)
        activity.startActivity(intent)
    }

    override fun connect(connectInfo: ConnectInfo): Promise<Unit, Exception> {
        // The choice runs in a Kovenant task; unwrap flattens the inner login promise, so the
        // result completes only when that login does.
        return task {
            if (oauthManager.isAuthenticated()) {
                val fingerprintChecker = FingerprintChecker()
                val touchIdEnabled = secureSettings.putFlag("touchIDEnabled", false)
                val fingerprintAvailable = fingerprintChecker.isFingerprintAvailable(activity)
                // Fingerprint login needs an authenticated session, available hardware, the
                // touch-ID flag and a refresh token expiry that is missing or later than now; for
                // example, an expiry one hour ago compares below zero and falls back to
                // interactive login.
                if (
                    fingerprintAvailable &&
                    touchIdEnabled &&
                    secureSettings.getDate("refreshTokenExpiry").let { it == null || it.compareTo(Date()) > 0 }
                ) {
                    loginWithFingerprint(connectInfo, fingerprintChecker)
                } else {
                    loginInteractive(connectInfo)
                }
            } else {
                loginInteractive(connectInfo)
            }
        }.unwrap().fail { error: Exception ->
            oauthManager.clearAuth()
            // Auth state is cleared when either login path fails.
            throw error
        }
    }

    override fun setSummaryFilterTag(tag: String?) {
        summaryFilter = tag
    }

    fun loginWithFingerprint(
        connectInfo: ConnectInfo,
        fingerprintChecker: FingerprintChecker
    ): Promise<Unit, Exception> {
        return (task {
                            // Call through to the UI to get user's fingerprint results
                            val authPromise: Deferred<Boolean, Exception> = deferred()
                            // Any earlier dialog under the same tag is removed in this
                            // transaction, so only one fingerprint dialog is shown.
                            val ft = activity.fragmentManager.beginTransaction()
                            val prev = activity.fragmentManager.findFragmentByTag("FingerprintAuthDialogFragment")
                            if (prev != null) ft.remove(prev)
                            ft.addToBackStack(null)
                            val fingerprintDialog = FingerprintLoginDialog()
                            // authPromise is handed to the dialog and returned, so the chain goes
                            // on only once it is resolved.
                            fingerprintDialog.promise = authPromise
                            fingerprintDialog.show(ft, "FingerprintAuthDialogFragment")
                            authPromise.promise
                        }.unwrap().then { _: Boolean -> oauthManager.signOut(connectInfo) }).unwrap().then(UnitResultMapper).recoverWith {
            // TrackingException is passed on; every other failure falls back to interactive login.
            if (it is TrackingException) throw it
            // Fall back to an interactive login
            loginInteractive(connectInfo)
        }
    }

    fun loginInteractive(connectInfo: ConnectInfo): Promise<Unit, Exception> {
        // Each unwrap flattens a nested promise, so the steps run in order (certificate fetch,
        // trust decision, sign-in, then saving the login URL), and a failure at any step skips the
        // rest.
        return ((task {
                                    // The certificate stored for this URL, or an empty string when
                                    // none is stored, is sent with the request.
                                    val certificate = secureSettings.getStringOr(certKey(connectInfo.loginUrl), "")
                                    val certificateRequest = CertificateRequest(connectInfo.loginUrl, certificate)
                                    task(Kovenant.context, CertificateFetchTask(certificateRequest))
                                }.unwrap().then { (trust, fingerprint): Pair<CertificateTrust, String> ->
                            // Trust states are matched by their position in CertificateTrust
                            when (trust.ordinal) {
                                1 -> {
                                    secureSettings.isEqual(fingerprint, certKey(connectInfo.loginUrl))
                                    Promise.ofSuccess<Unit, Exception>(Unit)
                                }
                                2, 4 -> confirmUntrustedServer(connectInfo, fingerprint)
                                3 -> Promise.ofSuccess<Unit, Exception>(Unit)
                                else -> throw WriteFailure()
                            }
                        }).unwrap().then { _: Unit ->
                    activity ?: throw IllegalArgumentException(
                        "LoginRouter::doLoginInteractive | Target activity is null "
                    )
                    // Sign-in runs only after the trust step has succeeded.
                    oauthManager.signIn(connectInfo, activity)
                }).unwrap().then { _: Unit ->
            secureSettings.isEqual(connectInfo.loginUrl, "lastConnectLoginUrl")
        }
    }

    fun confirmUntrustedServer(
        connectInfo: ConnectInfo,
        fingerprint: String
    ): Promise<Unit, Exception> {
        // A declined warning throws WriteFailure, which fails loginInteractive and, through
        // connect, clears the auth state.
        return task {
            val loginActivity = activity as LoginActivity
            loginActivity.showConfirmDialog(
                loginActivity.getString(R.string.server_identity_warning),
                loginActivity.getString(R.string.server_identity_warning_message),
                loginActivity.getString(R.string.continue_string)
            )
        }.unwrap().then { confirmed: Boolean ->
            if (confirmed) {
                // Uses the same certificate key as trust case 1 in loginInteractive.
                secureSettings.isEqual(fingerprint, certKey(connectInfo.loginUrl))
            } else {
                throw WriteFailure()
            }
        }
    }

    /**
     * Prefixes the URL, so host becomes oauthCertificatehost, giving one key per login URL.
     */
    private fun certKey(url: String) = "oauthCertificate${url}"
}
