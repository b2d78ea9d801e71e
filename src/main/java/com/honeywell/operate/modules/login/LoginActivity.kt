/*
 * Runs the login screen: it binds the injected ConnectionController to the layout, wires the login
 * button and the assistance text, and starts an asynchronous Play Services security-provider
 * update as soon as the activity is created. Once that update reports success, or its failure has
 * been dealt with, auto-login runs through the controller. Results returned from other activities
 * are either a marker for the Play Services dialog or an authorization response passed on to the
 * controller. Login failures become alert dialogs through showLoginError, and showConfirmDialog
 * turns a two-button dialog into a promise.
 */
package com.honeywell.operate.modules.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.activity.BaseActivity
import app.connection.CertificateFailure
import app.connection.CloseFailure
import app.connection.ConnectionRefusedException
import app.connection.HandshakeFailure
import app.connection.ProtocolFailure
import app.connection.ReadFailure
import app.connection.RetryFailure
import app.connection.SocketFailure
import app.connection.TimeoutFailure
import app.login.ShowLoginErrorAction
import app.login.ConnectionController
import app.logging.LogManager
import app.logging.TrackingArea
import app.logging.TrackingException
import app.ui.binding.FormBinding

import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.generic

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.honeywell.operate.R
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

import nl.komponents.kovenant.Deferred
import nl.komponents.kovenant.Promise

import nl.komponents.kovenant.deferred

class LoginActivity : BaseActivity(), ProviderInstaller.ProviderInstallListener {
    private val appSecret = "YOUR_APP_CENTER_SECRET"
    private var binding: FormBinding? = null

    // Set when returning from the Play Services resolution dialog; the provider install is retried in onPostResume
    private var authResultPending = false

    /**
     * Request code for the Play Services error dialog; onActivityResult compares against it to
     * tell that dialog's result apart from authorization results.
     */
    private val authRequestCode = 1

    /**
     * Resolved from the injector on first access of viewModel, keyed by this activity with a null
     * tag; every later access returns the same instance.
     */
    private val viewModelLazy: Lazy<ConnectionController> = injector.With(
        generic<LoginActivity>(), this).Instance(
        generic<ConnectionController>(),
        null
    )
    private val viewModel: ConnectionController get() = viewModelLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A Play Services dialog result only sets the flag, and onPostResume acts on it.
        if (requestCode == authRequestCode) {
            authResultPending = true
        } else {
            var authorizationResponse: AuthorizationResponse? = null
            var authState: AuthState? = null

            // The controller is always notified; a cancelled result, missing data or a request
            // code other than RC_AUTH passes null for both arguments.
            if (resultCode != Activity.RESULT_CANCELED && data != null
                && requestCode == resources.getInteger(R.integer.RC_AUTH)) {
                authorizationResponse = AuthorizationResponse.fromIntent(data)
                val authorizationException = AuthorizationException.fromIntent(data)
                // AuthState is built from both the response and the exception read from the same
                // intent, so it carries whichever of them is present.
                authState = AuthState(authorizationResponse, authorizationException)
            }

            viewModel.onAuthorizationResult(authorizationResponse, authState)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Retries the provider install once after the Play Services dialog returns; the outcome
        // again arrives in onProviderInstalled or onProviderInstallFailed.
        if (authResultPending) {
            ProviderInstaller.installIfNeededAsync(this, this)
        }
        // Cleared on every resume, so a single dialog result triggers only one retry.
        authResultPending = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (LogManager.loggingEnabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "LoginActivity onCreate")
        }

        // The layout and view-model binding must exist before findViewById, because the buttons
        // are looked up in the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding?.setViewModel(viewModel)

        findViewById<Button>(R.id.login_button_login).setOnClickListener {
            // Trims the server value before connecting, so " host " becomes "host"; the !! throws
            // if the server value is null.
            viewModel.server.update(viewModel.server.value!!.trim())
            // Only failures are handled here, by ShowLoginErrorAction with this activity.
            viewModel.connect().fail(ShowLoginErrorAction(this))
        }

        findViewById<TextView>(R.id.assistance_text).setOnClickListener {
            viewModel.requestAssistance()
        }

        if (LogManager.loggingEnabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 3, "Checking for security updates - ProviderInstaller.install")
        }
        // Both install callbacks end in autoLogin, except while the user-resolvable error dialog
        // is still open.
        ProviderInstaller.installIfNeededAsync(this, this)
    }

    override fun onResume() {
        super.onResume()

        if (LogManager.loggingEnabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "LoginActivity onResume")
        }

        // Connect App Center
        if (!AppCenter.isConfigured()) {
            // The isConfigured check lets App Center start only once, even though onResume runs on
            // every return to the screen.
            AppCenter.start(application, appSecret, Crashes::class.java)
        }
    }

    override fun onStart() {
        super.onStart()

        if (LogManager.loggingEnabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "LoginActivity onStart")
        }
    }

    /**
     * Maps the exception type to a message under a shared login_failed title; the when takes the
     * first matching branch, so if one listed type extends another, only the earlier branch is
     * reached. For example, a TimeoutFailure shows server_is_unavailable.
     */
    fun showLoginError(error: Exception) {
        val errorTitle: String
        val errorDescription: String
        when (error) {
            is HandshakeFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.username_or_password_is_incorrect)
            }
            is TrackingException -> {
                if (LogManager.loggingEnabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.App.toString(), 3, "User cancelled from TouchID")
                }
                // A TrackingException is only logged and shows no dialog.
                return
            }
            is SocketFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.check_network_connection)
            }
            is ConnectionRefusedException -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.connection_lost_during_login)
            }
            is TimeoutFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.server_is_unavailable)
            }
            is RetryFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.no_connections_available)
            }
            is ProtocolFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.no_licensed_connections_available)
            }
            is CloseFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.too_many_active_connections)
            }
            is ReadFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.insufficient_permissions)
            }
            is CertificateFailure -> {
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.a_failure_occured_during_login_please_try_again)
            }
            else -> {
                // Any exception type not listed above gets the check_server_name message.
                errorTitle = resources.getString(R.string.login_failed)
                errorDescription = resources.getString(R.string.check_server_name)
            }
        }
        showAlertDialog(errorTitle, errorDescription)
    }

    override fun onProviderInstalled() {
        // Auto-login starts only after the provider step has been settled; its failures use the
        // same error mapping as a manual login.
        viewModel.autoLogin().fail { error -> showLoginError(error) }
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        val availability = GoogleApiAvailability.getInstance()
        // For a user-resolvable error, a dialog is shown whose result comes back to
        // onActivityResult with authRequestCode, which sets up the retry in onPostResume.
        if (availability.isUserResolvableError(errorCode)) {
            if (LogManager.loggingEnabled) {
                LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 1, "Security updates failed, resolvable error")
            }
            availability.showErrorDialogFragment(
                this, errorCode, authRequestCode
            ) {
                if (LogManager.loggingEnabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 1, "Google play services update cancelled")
                }
                // If the user cancels the update, login proceeds without the provider update.
                onProviderInstalled()
            }
        } else {
            if (LogManager.loggingEnabled) {
                LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 1, "Security updates failed, ignoring error")
            }
            // A non-resolvable error is logged and login proceeds straight away.
            onProviderInstalled()
        }
    }

    public fun showAlertDialog(title: String, message: String) {
        // Posts to the UI thread, so callers such as promise failure handlers may run on any
        // thread; the OK button only closes the dialog.
        runOnUiThread {
            AlertDialog.Builder(this, R.style.AppThemeAlert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .show()
        }
    }

    /**
     * The returned promise resolves true for the positive button and false for cancel or any other
     * dismissal, and it is never rejected.
     */
    public fun showConfirmDialog(title: String, message: String, positive: String): Promise<Boolean, Exception> {
        val result: Deferred<Boolean, Exception> = deferred()

        runOnUiThread {
            AlertDialog.Builder(this, R.style.AppThemeAlert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive) { _, _ -> result.resolve(true) }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> result.resolve(false) }
                .setOnDismissListener { if (!result.promise.isDone()) { result.resolve(false) } }
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .show()
        }

        return result.promise
    }
}
