package app.login

import app.api.contracts.ApiClient
import app.api.contracts.AssetRepository
import app.api.contracts.PreferenceStore
import app.api.contracts.StringFetcher
import app.api.contracts.SyncApi
import app.connection.CertificateFailure
import app.connection.ConnectInfo
import app.factories.ProtoUtils
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.UserInfo
import app.executor.t0

class LoginInteractorImpl(
    private val initus: StringFetcher,
    private val plexus: SyncApi,
    private val connectionManager: ApiClient,
    private val secureSettings: PreferenceStore,
    private val assetListManager: AssetRepository
) : SessionService {

    override fun fetchServerInfo(
        server: String
    ): t0<ConnectInfo, Exception> =
        connectionManager.loadUser(server)

    override fun disconnect() =
        connectionManager.logout()

    override fun connectToServer(
        server: String
    ): t0<ConnectInfo, Exception> =
        connectionManager.loadSession(server)

    override fun fetchUserInfo(): t0<UserInfo, Exception> =
        connectionManager.loadCurrentUser()

    override fun getLastConnectedServer(): String? =
        secureSettings.getString("lastConnectedServer")

    /**
     * syncAssets runs first; loadAssets runs in a step chained after it, and its result is passed
     * through AssetTagMapper.
     */
    override fun loadDefaultPoint(): t0<String, Exception> {
        val syncTask = y.c.n.a.F0(
            null,
            { assetListManager.syncAssets() },
            1,
            null
        )
        val synced = y.c.n.a.O0(syncTask, null, 1, null)
        val tagsTask = y.c.n.a.G0(synced) {
            y.c.n.a.f0(assetListManager.loadAssets(), AssetTagMapper)
        }
        val tags = y.c.n.a.O0(tagsTask, null, 1, null)
        // Any failure in the steps above goes to LoginFailureHandler.
        return ProtoUtils.recover(tags, LoginFailureHandler)
    }

    /**
     * Logs the original error under TrackingArea.Login. The returned value is built from a new
     * CertificateFailure, not from error itself.
     */
    object LoginFailureHandler : (Exception) -> Any {
        override fun invoke(error: Exception): Any {
            val area = TrackingArea.Login
            val message = DefaultPointErrorMessage(error)
            // The message text is only built when logging is on and a logger is set.
            if (LogManager.loggingEnabled) {
                LogManager.logger?.let { logger ->
                    logger.a(null, 0, null, area.toString(), 0, message.invoke())
                }
            }
            return t0.a.b(t0.a_4, CertificateFailure(), null, 2, null)
        }
    }
}
