/*
 * Implements SessionService mostly by delegating to the ApiClient and reading the PreferenceStore.
 * loadDefaultPoint is the only composed call: it syncs assets, loads them, maps the result to its
 * tag, and swaps any failure for a logged CertificateFailure.
 */
package app.login

import app.api.contracts.ApiClient
import app.api.contracts.AssetRepository
import app.api.contracts.PreferenceStore
import app.api.contracts.StringFetcher
import app.api.contracts.SyncApi
import app.connection.CertificateFailure
import app.connection.ConnectInfo
import app.recover
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.UserInfo
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap

class LoginInteractorImpl(
    private val initus: StringFetcher,
    private val plexus: SyncApi,
    private val connectionManager: ApiClient,
    private val secureSettings: PreferenceStore,
    private val assetListManager: AssetRepository
) : SessionService {

    override fun fetchServerInfo(
        server: String
    ): Promise<ConnectInfo, Exception> =
        connectionManager.loadUser(server)

    override fun disconnect() =
        connectionManager.logout()

    override fun connectToServer(
        server: String
    ): Promise<ConnectInfo, Exception> =
        connectionManager.loadSession(server)

    override fun fetchUserInfo(): Promise<UserInfo, Exception> =
        connectionManager.loadCurrentUser()

    /**
     * Null when nothing is stored; login connects automatically on a non-null result.
     */
    override fun getLastConnectedServer(): String? =
        secureSettings.getString("lastConnectedServer")

    override fun loadDefaultPoint(): Promise<String, Exception> {
        // The sync runs in a background task. unwrap flattens its promise, so loading starts only
        // after a successful sync, and a sync failure skips the load.
        val syncTask = task { assetListManager.syncAssets() }
        val synced = syncTask.unwrap()
        val tagsTask = synced.then {
            assetListManager.loadAssets().then(AssetTagMapper)
        }
        val tags = tagsTask.unwrap()
        return tags.recover(LoginFailureHandler)
    }

    /**
     * Logs "Failed to get default point | <message>" under Login when logging is on. It then
     * always returns a failed promise holding a new CertificateFailure, so the original error type
     * does not reach the caller.
     */
    object LoginFailureHandler : (Exception) -> Promise<*, *> {
        override fun invoke(error: Exception): Promise<*, *> {
            val area = TrackingArea.Login
            val message = DefaultPointErrorMessage(error)
            if (LogManager.loggingEnabled) {
                LogManager.logger?.let { logger ->
                    logger.a(null, 0, null, area.toString(), 0, message.invoke())
                }
            }
            return Promise.ofFail<Any, Exception>(CertificateFailure())
        }
    }
}
