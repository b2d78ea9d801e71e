/*
 * Manages one sync connection: it checks that the device has a network, gets a certificate from
 * stored settings or from initus, logs in through plexus, and republishes connection state and
 * sync mode through two replay subjects that keep only their latest value. Plexus state changes
 * arrive through observeSync and go to onStateChanged. When a connected session drops,
 * onStateChanged starts a reconnect loop and a periodic stats report. A backgrounded flag, set by
 * connect and setLoading and cleared by disconnect, blocks reconnects and drives a delayed stop of
 * plexus one minute after going to background. Fields such as state, server and the task handles
 * are written from promise callbacks and executor threads as well as by callers.
 */
package app.connection

import android.content.Context
import android.net.ConnectivityManager
import app.addTo
import app.api.contracts.ApiClient
import app.api.contracts.AuthManager
import app.api.contracts.PreferenceStore
import app.api.contracts.StringFetcher
import app.api.contracts.SyncApi
import app.api.contracts.UserSession
import app.logging.LogManager
import app.logging.TrackingArea
import app.recover
import com.honeywell.operate.entities.UserInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ConnectionManager(private val initus: StringFetcher,
                                 private val plexus: SyncApi,
                                 internal val secureSettings: PreferenceStore,
                                 private val oauthManager: AuthManager,
                                 private val userService: UserSession,
                                 private val context: Context) : ApiClient, Disposable {

    /**
     * True from connect() until disconnect(). While set, scheduleReconnect does nothing, and the
     * delayed background stop checks it again before acting.
     */
    private var backgrounded = false
    /**
     * Wall-clock milliseconds at the moment a connected state last turned disconnected.
     */
    @JvmField internal var stateTimestamp: Long = 0
    /**
     * Set while a reconnect loop is scheduled, so a second scheduleReconnect call returns early.
     * Cleared when a reconnect succeeds or fails with ConnectionFailure.
     */
    private var reconnecting = false
    private var backgroundTask: ScheduledFuture<*>? = null
    /**
     * Holds the periodic stats report started in onStateChanged. It is cancelled when the state
     * becomes connected and in dispose.
     */
    private var reconnectTask: ScheduledFuture<*>? = null
    /**
     * Size 1 means a late subscriber receives only the most recent state.
     */
    @JvmField internal val stateSubject: ReplaySubject<NetworkState> = ReplaySubject.createWithSize(1)
    private val healthSubject: ReplaySubject<SyncMode> = ReplaySubject.createWithSize(1)
    /**
     * Empty until connectToPlexus succeeds. The reconnect loop logs in again to this value.
     */
    private var server: String = ""
    /**
     * Last state seen by onStateChanged. onStateChanged compares against it before overwriting it.
     */
    @JvmField internal var state: ConnectionState = ConnectionState.disconnected
    /**
     * Read once by loadSession and then reset, whether or not that login succeeds.
     */
    internal var certificate: String = ""
    private val disposables = CompositeDisposable()

    init {
        log(TrackingArea.Network, 3) { "Connection manager created $this" }
        // The subscription is added to disposables, so dispose() stops state delivery.
        plexus.observeSync().subscribe {
            state -> onStateChanged(state)
        }.addTo(disposables)
    }

    override fun observeMessages(): ReplaySubject<NetworkState> {
        return stateSubject
    }

    override fun observeEvents(): ReplaySubject<SyncMode> {
        return healthSubject
    }

    override fun setConfig(health: SyncMode) {
        healthSubject.onNext(health)
    }

    /**
     * Steps run in order: network check, plexus start, then login with default roots (null
     * certificate). Only CertificateRejected moves on to the certificate fallback. Any other error
     * is rethrown, so the returned promise fails with it, for example SocketFailure when offline.
     */
    override fun loadUser(server: String): Promise<ConnectInfo, Exception> {
        return task {
            checkNetwork()
        }.unwrap().then {
            plexus.start()
            log(TrackingArea.Network, 3) { "Connect with default root certificates" }
            connectToPlexus(server, null)
        }.unwrap().recover { error ->
            if (error !is CertificateRejected) {
                throw error
            }
            log(TrackingArea.Network, 4) { "Default root certificates rejected, retrying with server certificate | $error" }
            // withCertificate false lets getCertificate reuse a stored certificate before asking
            // initus.
            connectWithFallback(server, false)
        }
    }

    override fun connect() {
        // Repeated calls do nothing until disconnect() clears the flag.
        if (backgrounded)
            return

        backgrounded = true

        if (state == ConnectionState.connected) {
            log(TrackingArea.Network, 4, BackgroundMessage.backgroundMessage)
            // The delayed stop is scheduled only when already connected. If the state is anything
            // else, the app is just marked backgrounded.
            val backgroundExecutor = Executors.newScheduledThreadPool(1)
            backgroundTask = backgroundExecutor.schedule(Runnable {
                // Checked again after 60 seconds because disconnect() may have cleared the flag,
                // or plexus may have dropped, during that minute.
                if (backgrounded && state == ConnectionState.connected) {
                    log(TrackingArea.Network, 4, DelayedDisconnectMessage.delayedDisconnectMessage)
                    plexus.stop()
                    plexus.release()
                }
            }, 60, TimeUnit.SECONDS)
            // By default, shutdown still runs a delayed task that is already scheduled, and the
            // thread ends after it.
            backgroundExecutor.shutdown()
        }
    }

    /**
     * Logs in using the certificate field. The always block clears the field once the task has
     * handed it to connectToPlexus, on success or failure.
     */
    override fun loadSession(server: String): Promise<ConnectInfo, Exception> {
        return task {
            plexus.start()
            connectToPlexus(server, certificate)
        }.always {
            certificate = ""
        }.unwrap()
    }

    override fun loadCurrentUser(): Promise<UserInfo, Exception> {
        return task {
            // The auth state is a pair whose first and second parts are passed to fetchUser as
            // they are.
            oauthManager.getAuthState()
        }.unwrap().then { tokens ->
            plexus.fetchUser(tokens.first, tokens.second)
        }.unwrap()
    }

    override fun disconnect() {
        // This branch is for returning while plexus is down, for example after the delayed stop.
        // The flag is cleared first because scheduleReconnect refuses to run while backgrounded.
        if (backgrounded && state == ConnectionState.disconnected) {
            backgrounded = false
            log(TrackingArea.Network, 4, ForegroundMessage.foregroundMessage)
            scheduleReconnect()
        }

        // Cancels a pending delayed stop, so returning within the minute keeps the connection.
        backgroundTask?.cancel(true)
        backgrounded = false
    }

    override fun logout() {
        log(TrackingArea.Network, 4, DisconnectMessage.disconnectMessage)
        plexus.stop()
    }

    /**
     * Writes the backgrounded flag directly: true suppresses reconnects and false allows them
     * again.
     */
    override fun setLoading(value: Boolean) {
        backgrounded = value
    }

    override fun isConnected(): Boolean {
        // True once a login has stored a non-empty server.
        return this.server != ""
    }

    override fun dispose() {
        // Completing the subjects ends every subscriber's stream before the tasks are cancelled.
        healthSubject.onComplete()
        stateSubject.onComplete()
        disposables.dispose()
        backgroundTask?.cancel(true)
        reconnectTask?.cancel(true)
    }

    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    /**
     * Gets a certificate, stored or fetched from initus (always fetched when withCertificate is
     * true), and passes it to ValidateCertificateAction. Any failure in that chain is handed to
     * DefaultCertificateFallbackAction, together with the same flag and server.
     */
    internal fun connectWithFallback(server: String, withCertificate: Boolean): Promise<ConnectInfo, Exception> {
        return task {
            getCertificate(server, withCertificate)
        }.unwrap().then { certificate ->
            @Suppress("UNCHECKED_CAST") (ValidateCertificateAction(this, withCertificate, server)(certificate) as Promise<ConnectInfo, Exception>)
        }.unwrap().recover { error ->
            // Retry once with a freshly fetched certificate
            DefaultCertificateFallbackAction(this, withCertificate, server)(error) as Promise<*, *>
        }
    }

    internal fun connectToPlexus(server: String, certificate: String?): Promise<ConnectInfo, Exception> {
        log(TrackingArea.Network, 3) {
            "Connecting to plexus | $server | using certificate ${certificate != null && certificate != ""}"
        }
        // Wrapping login in a deferred means a synchronous throw from plexus.login rejects the
        // promise instead of escaping to the caller.
        val deferred = deferred<ConnectInfo, Exception>()
        try {
            plexus.login(server, certificate).then { connectInfo ->
                log(TrackingArea.Network, 4) { "Connected to plexus | $connectInfo" }
                // A null certificate is stored as empty text.
                secureSettings.putString(certificate ?: "", "certificateForServer:")
                // Set before resolving, so code chained on the promise already sees isConnected()
                // return true.
                this.server = server
                deferred.resolve(connectInfo)
            }.fail { error ->
                log(TrackingArea.Network, 4) { "Failed to connect to plexus | $error" }
                deferred.reject(error)
            }
        } catch (e: Exception) {
            log(TrackingArea.Service, 1) { "Exception raised in connectToPlexus method | $e" }
            deferred.reject(e)
        }

        return deferred.promise
    }

    /**
     * Prefers a stored certificate, through getCertificate with false, and applies
     * CertificateFunction. Any failure there falls back to a plain login with no certificate. The
     * result then goes through ForwardingLambda, and the final value is reduced to Unit.
     */
    private fun reconnectPlexus(connector: ConnectionManager, server: String): Promise<Unit, Exception> {
        return task {
            connector.getCertificate(server, false)
        }.unwrap().then { certificate ->
            @Suppress("UNCHECKED_CAST") (CertificateFunction(connector, server)(certificate) as Promise<ConnectInfo, Exception>)
        }.unwrap().recover {
            connector.connectToPlexus(server, null)
        }.then {
            @Suppress("UNCHECKED_CAST") (ForwardingLambda(connector)(it) as Promise<UserInfo, Exception>)
        }.unwrap().then { }
    }

    override fun onStateChanged(state: ConnectionState) {
        log(TrackingArea.Network, 3, NetworkMessage(state.toString()))

        // Only a connected-to-disconnected transition starts reconnecting. This compares the old
        // this.state, so it must run before the assignment below.
        if (this.state == ConnectionState.connected && state == ConnectionState.disconnected) {
            this.stateTimestamp = System.currentTimeMillis()
            scheduleReconnect()
            this.reconnectTask?.cancel(true)
            val statsExecutor = ScheduledThreadPoolExecutor(1)
            // Keeps the 10-second report repeating after the executor is shut down, and removes it
            // from the queue on cancel so the thread can end.
            statsExecutor.setContinueExistingPeriodicTasksAfterShutdownPolicy(true)
            statsExecutor.setRemoveOnCancelPolicy(true)
            this.reconnectTask = statsExecutor
                    .scheduleAtFixedRate({
                        StatsReportTask(this).run()
                    }, 10, 10, TimeUnit.SECONDS) // publishes the time spent disconnected
            statsExecutor.shutdown()
        }

        if (state == ConnectionState.connected) {
            // Reconnecting stops the disconnected-time reports.
            this.reconnectTask?.cancel(true)
        }

        this.state = state

        // Runs one report on every state change, after the new state has been stored.
        StatsReportTask(this).run()
    }

    internal fun getCertificate(server: String, keyChain: Boolean): Promise<String, Exception> {
        val deferred = deferred<String, Exception>()

        try {
            val cachedServer = secureSettings.getString("server")

            // If the stored server differs from the requested one, the stored certificate is
            // removed so it is not reused for another server.
            if (cachedServer != null && server != cachedServer) {
                secureSettings.remove("certificateForServer:")
            }

            val certificate = secureSettings.getString("certificateForServer:")

            // For example, with keyChain false and a stored certificate, the result is the stored
            // one. With keyChain true, or nothing stored, the certificate is fetched from initus.
            if (certificate != null && !keyChain) {
                log(TrackingArea.Network, 4, KeyChainCertificateMessage.keyChainMessage)
                deferred.resolve(certificate)
            } else {
                initus.fetchString(server).then { newCertificate ->
                    log(TrackingArea.Network, 4) { "Got initus certificate" }
                    deferred.resolve(newCertificate)
                }.fail { e ->
                    log(TrackingArea.Network, 4) { "Failed to get initus certificate | $e" }
                    deferred.reject(e)
                }
            }

        } catch (exception: Exception) {
            log(TrackingArea.Service, 1) { "Exception raised in getCertificate method | $exception" }
            deferred.reject(exception)
        }

        return deferred.promise
    }

    /**
     * Turns a missing network into a SocketFailure rejection, so loadUser fails before plexus is
     * started.
     */
    private fun checkNetwork(): Promise<Boolean, Exception> {
        val deferred = deferred<Boolean, Exception>()
        try {
            if (!isNetworkAvailable()) {
                deferred.reject(SocketFailure())
            } else {
                deferred.resolve(true)
            }

        } catch (exception: Exception) {
            log(TrackingArea.Service, 1) { "Exception raised in checkNetwork method | $exception" }
            deferred.reject(exception)
        }

        return deferred.promise
    }

    private fun isNetworkAvailable(): Boolean {
        // Any active network counts, whatever its type. Internet reachability is not tested.
        return if ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null) {
            log(TrackingArea.Network, 3, NetworkStateMessage.wifiConnected)
            true
        } else {
            log(TrackingArea.Network, 1, NetworkStateMessage.noNetwork)
            false
        }
    }

    /**
     * Makes one attempt at once, then another 10 seconds after each attempt ends (fixed delay, not
     * fixed rate).
     */
    private fun scheduleReconnect() {
        if (reconnecting || backgrounded) {
            log(TrackingArea.Network, 3) {
                "Reconnect not rescheduled reconnecting $reconnecting backgrounded $backgrounded"
            }
            return
        }

        reconnecting = true

        val executor = Executors.newScheduledThreadPool(1)

        executor.scheduleWithFixedDelay({
            // Any exception is caught because an exception escaping a scheduleWithFixedDelay task
            // would stop all later runs.
            try {
                log(TrackingArea.Network, 3, ReconnectMessage.reconnectMessage)

                val reconnectError = { error: Exception ->
                    if (error is ConnectionFailure) {
                        log(TrackingArea.Network, 3) { "Reconnect failed, clearing user | $error" }
                        userService.clearUser()
                        executor.shutdown()
                        reconnecting = false
                    }
                    log(TrackingArea.Network, 3) { "Reconnect attempt failed | $error" }
                }

                val pending = reconnectPlexus(this, server).also { pending ->
                    pending.fail(reconnectError)
                }

                // Success shuts down the executor so no further runs start, and resets
                // reconnecting so a later drop can schedule again. get() blocks this run until the
                // attempt settles, so attempts never overlap.
                pending.then { reconnected ->
                    executor.shutdown()
                    reconnecting = false
                }.get()
            } catch (exception: Exception) {
                // a failed attempt is retried on the next scheduled run
            }
        }, 0, 10, TimeUnit.SECONDS)
    }

    // Writes the message to the app logger when logging is enabled
    private fun log(tag: Enum<*>, priority: Int, msg: () -> Any?) {
        // msg is only called when logging is enabled and a logger exists, so building the message
        // text costs nothing otherwise.
        if (LogManager.enabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.log(null, 0, null, tag.toString(), priority, msg()?.toString() ?: "null")
            }
        }
    }

    /**
     * Each fixed message is a single shared instance, created through a private constructor, and
     * reused by every log call.
     */
    internal class ReconnectMessage private constructor() : Function0<Any> {
        override fun invoke(): Any {
            return "Attempting reconnect to Plexus"
        }

        companion object {
            val reconnectMessage = ReconnectMessage()
        }
    }

    internal class ForegroundMessage private constructor() : Function0<Any> {
        override fun invoke(): Any {
            return "ConnectionManager::onBecameBackground Application foregrounded whilst plexus disconnected, attempt reconnect"
        }

        companion object {
            val foregroundMessage = ForegroundMessage()
        }
    }

    internal class DelayedDisconnectMessage private constructor() : Function0<Any> {
        override fun invoke(): Any {
            return "ConnectionManager::onBecameBackground Application backgrounded after one minute, disconnecting plexus"
        }

        companion object {
            val delayedDisconnectMessage = DelayedDisconnectMessage()
        }
    }

    internal class BackgroundMessage private constructor() : Function0<Any> {
        override fun invoke(): Any {
            return "ConnectionManager::onBecameBackground Application backgrounded, test state in one minute"
        }

        companion object {
            val backgroundMessage = BackgroundMessage()
        }
    }

    internal class KeyChainCertificateMessage private constructor() : Function0<Any> {
        override fun invoke(): Any {
            return "Got certificate from KeyChain"
        }

        companion object {
            val keyChainMessage = KeyChainCertificateMessage()
        }
    }

    internal class DisconnectMessage private constructor() : Function0<Any> {
        override fun invoke(): Any {
            return "Disconnecting plexus"
        }

        companion object {
            val disconnectMessage = DisconnectMessage()
        }
    }

    /**
     * Created for each state change because it carries the state's text.
     */
    internal class NetworkMessage(private val message: String) : Function0<Any> {
        override fun invoke(): Any {
            return "Plexus state set to $message"
        }
    }
    /**
     * index selects the text. Only the two companion instances, 0 and 1, can be created.
     */
    private class NetworkStateMessage private constructor(private val index: Int) : Function0<Any> {
        override fun invoke(): Any {
            return when (index) {
                0 -> "Phone network state: WIFI or 4G connected"
                1 -> "Phone network state: No WIFI or Network connection present on phone"
                else -> throw NullPointerException()
            }
        }

        companion object {
            val wifiConnected = NetworkStateMessage(0)
            val noNetwork = NetworkStateMessage(1)
        }
    }

    /** StaleSubscriptionTask reports a stale table cursor through this name. */
    override fun setSubscription(state: ConnectionState) = onStateChanged(state)
}
