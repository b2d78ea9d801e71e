/*
 * Runs an OAuth authorization-code sign-in through AppAuth and keeps the resulting AuthState and
 * id token in the PreferenceStore across restarts. signIn builds the request, starts the browser
 * activity and parks a Deferred in pendingConnectResult. onAuthResult, given the returned state,
 * exchanges the code for tokens and resolves or rejects that Deferred. Every AppAuth connection
 * comes from createAppAuthConfiguration, which accepts only a server whose public key equals
 * expectedPublicKey, so that field must be loaded before a request goes out. getAuthState and
 * signOut both go through refreshTokens, and clearAuth drops the stored and in-memory state.
 */
package app.connection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import app.factories.AppConstants
import app.api.contracts.AuthManager
import app.api.contracts.PreferenceStore
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.R
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.connectivity.ConnectionBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import java.security.cert.CertificateException
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then

internal class OAuthConnector(
    private val secureSettings: PreferenceStore,
    private val appContext: Context
) : AuthManager {

    /**
     * Holds the Deferred of the sign-in in progress. signIn sets it and onAuthResult settles and
     * clears it.
     */
    private var pendingConnectResult: nl.komponents.kovenant.Deferred<Unit, Exception>? = null
    /**
     * Base64 text of the server public key that the TLS check compares against. It stays empty
     * until signIn or signOut loads it from "oauthCertificate" plus the logon URL.
     */
    var expectedPublicKey: String = ""

    private var authState: AuthState? = null
    private var idToken: String? = null
    private var authService: AuthorizationService? = null

    init {
        this.expectedPublicKey = ""

        // Restores state saved by onAuthResult. A missing string leaves authState null, so
        // isAuthenticated reports false.
        this.authState = secureSettings.getString("lastAuthState")
            ?.let { AuthState.jsonDeserialize(it) }
        this.idToken = secureSettings.getString("lastIdToken")
    }

    override fun onAuthResult(response: AuthorizationResponse?, state: AuthState?) {
        authState = state
        val authResponse = state?.lastAuthorizationResponse
        // Without a state or an authorization response there is no code to exchange, so the
        // pending sign-in is rejected and cleared.
        if (state == null || authResponse == null) {
            pendingConnectResult?.reject(ConnectException())
            pendingConnectResult = null
            return
        }

        // authService exists only between signIn and the settling of its promise. Without it no
        // token request is made and the pending promise is left untouched.
        val service = authService ?: return

        val tokenRequest = authResponse.createTokenExchangeRequest()

        service.performTokenRequest(
            tokenRequest,
            NoClientAuthentication.INSTANCE
        ) { tokenResponse, exception ->
            val tag = TrackingArea.Login
            if (tokenResponse != null) {
                // Folds the token response into the AuthState so that later refreshes use its
                // refresh token.
                state.update(tokenResponse, exception)

                idToken = state.lastTokenResponse?.idToken
                // authState was set to this same state at the top of the method, so the updated
                // JSON is passed under "lastAuthState", the key the init block reads back.
                authState?.let { authStateInstance ->
                    secureSettings.isEqual(
                        authStateInstance.jsonSerializeString(),
                        "lastAuthState"
                    )
                }
                idToken?.let {
                    secureSettings.isEqual(
                        it, "lastIdToken"
                    )
                }

                // The server's refresh_token_expires_in extra parameter, in seconds. If it is
                // absent or not numeric, this is null.
                val expirySeconds = (
                        state.lastTokenResponse
                            ?.additionalParameters
                            ?.get("refresh_token_expires_in")
                        )?.toLongOrNull()

                val expiryDate = expirySeconds?.also {
                    if (LogManager.enabled) {
                        LogManager.sink?.log(
                            null, 0, null, tag.toString(), 4, "Refresh token expires in $it seconds"
                        )
                    }
                }?.let {
                    // Converts the relative lifetime to an absolute time: current epoch
                    // milliseconds plus the seconds times AppConstants.MILLIS.
                    Date().time + AppConstants.MILLIS * it
                }?.let { time -> Date(time) }

                // Without an expiry, the old "refreshTokenExpiry" entry is removed so that a date
                // from an earlier login does not remain.
                if (expiryDate != null) {
                    secureSettings.isBefore(expiryDate, "refreshTokenExpiry")
                } else {
                    secureSettings.remove("refreshTokenExpiry")
                }

                // Resolves the promise returned by signIn. Its always handler then disposes
                // authService.
                pendingConnectResult?.resolve(Unit)
            } else {
                if (LogManager.enabled) {
                    LogManager.sink?.log(null, 0, null, tag.toString(), 0, "Error retrieving access token")
                }
                pendingConnectResult?.reject(ConnectException())
            }

            // Cleared in both branches so that no later callback can settle the same promise
            // again.
            pendingConnectResult = null
        }
    }

    override fun signIn(connectInfo: ConnectInfo, activity: Activity): nl.komponents.kovenant.Promise<Unit, Exception> {
        // Loads the expected key before any connection is made. The key name is "oauthCertificate"
        // followed by the logon URL, with an empty default.
        expectedPublicKey = secureSettings.getStringOr("oauthCertificate" + connectInfo.logonUrl, "")
        var intent: Intent? = null
        val deferred: nl.komponents.kovenant.Deferred<Unit, Exception> = deferred()
        // Both endpoints are the logon URL with a path appended, so logonUrl is expected to carry
        // no trailing slash.
        val authUri = Uri.parse(connectInfo.logonUrl + "/authorize")
        val tokenUri = Uri.parse(connectInfo.logonUrl + "/token")
        val redirectUri = Uri.parse("com.example.app://auth")
        // Created for each sign-in with the key-checking connection builder, and disposed when the
        // returned promise settles.
        this.authService = AuthorizationService(activity, createAppAuthConfiguration())
        val additionalParamMap = LinkedHashMap<String, String>()
        additionalParamMap["resource"] = connectInfo.resource
        val lastUserPrincipal = secureSettings.getString("lastConnectUserPrincipal")
        val lastLoginUrl = secureSettings.getString("lastConnectLoginUrl")
        val builder = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(authUri, tokenUri, null), "YOUR_CLIENT_ID",
            "code", redirectUri
        )
        builder.setScopes(listOf("openid"))
        // prompt=login asks the server to show its login page even when a session already exists.
        builder.setPrompt("login")
        builder.setAdditionalParameters(additionalParamMap)
        // Pre-fill the user when logging in again to the same server.
        if (lastUserPrincipal != null && lastLoginUrl != null) {
            if (lastLoginUrl.toLowerCase() == connectInfo.logonUrl.toLowerCase()) {
                builder.setLoginHint(lastUserPrincipal)
            }
        }
        val request = builder.build()

        val service = this.authService
        if (service != null) {
            intent = service.getAuthorizationRequestIntent(request)
        }
        // Must be set before the activity starts, so that onAuthResult finds it.
        this.pendingConnectResult = deferred
        activity.startActivityForResult(intent, activity.resources.getInteger(R.integer.RC_AUTH))
        val promise = deferred.promise
        // Runs on both success and failure, releasing the service created above.
        promise.always {
            authService?.dispose()
            authService = null
        }
        return promise
    }

    fun createAppAuthConfiguration(): AppAuthConfiguration {
        val browserMatcher = AnyBrowserMatcher.INSTANCE
        // Builds each HTTP connection AppAuth opens. Every call creates a fresh SSLContext that
        // carries the key check below.
        val connectionBuilder = ConnectionBuilder { uri ->
            val trustManagers = arrayOf<TrustManager>(object : X509TrustManager {
                // Accepts only the server whose public key matches the one stored for this connection.
                override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
                    // Only the first certificate in the chain, the server's own, is compared.
                    val publicKey = chain.first().publicKey
                    // The stored value must be the same Base64 text character for character. Any
                    // difference aborts the handshake with CertificateException.
                    if (Base64.encodeToString(publicKey.encoded, 0) != expectedPublicKey) {
                        throw CertificateException()
                    }
                }

                override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
                    throw NotImplementedError("Not implemented")
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    throw NotImplementedError("Not implemented")
                }
            })
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val connection = URL(uri.toString()).openConnection()
            // Only HTTPS connections get the key-checking socket factory. A URL whose connection
            // is not an HttpURLConnection makes the cast below throw.
            if (connection is HttpsURLConnection) {
                connection.sslSocketFactory = sslContext.socketFactory
            }
            connection as HttpURLConnection
        }
        return AppAuthConfiguration.Builder().setBrowserMatcher(browserMatcher).setConnectionBuilder(connectionBuilder).build()
    }

    /**
     * Resolves to a pair of access token and id token. It uses a new service built on appContext,
     * so it needs no activity.
     */
    fun refreshTokens(state: AuthState?): nl.komponents.kovenant.Promise<Pair<String, String>, Exception> {
        val deferred: nl.komponents.kovenant.Deferred<Pair<String, String>, Exception> = deferred()
        val service = AuthorizationService(appContext, createAppAuthConfiguration())
        if (state != null) {
            // Always go through the refresh token instead of reusing the current access token.
            state.needsTokenRefresh = true
            // AppAuth calls this after the refresh attempt; the service is disposed before the
            // result is examined.
            val action = AuthState.AuthStateAction { accessToken, _, exception ->
                service.dispose()
                // After a rejection the block keeps running. The isFailure check below keeps the
                // promise from being settled a second time.
                if (exception != null) {
                    deferred.reject(ConnectException())
                }
                var responseIdToken = state.lastTokenResponse?.idToken
                val parts = responseIdToken?.split(".")
                // Fall back to the stored id token when the received one is not a signed JWT.
                if (parts == null || parts.size != 3 || parts[2].isEmpty()) {
                    responseIdToken = idToken
                }
                if (!deferred.promise.isFailure()) {
                    // toString turns a null token into the text "null", so the pair always holds
                    // two strings.
                    deferred.resolve(Pair(accessToken.toString(), responseIdToken.toString()))
                }
            }
            val clientAuthentication = NoClientAuthentication.INSTANCE
            val additionalParams = Collections.emptyMap<String, String>()
            // AppAuth performs the refresh, because needsTokenRefresh was set above, and then
            // calls action.
            state.performActionWithFreshTokens(service, clientAuthentication, additionalParams, action)
        } else {
            // With no state there is nothing to refresh, so the service is released at once and
            // the promise is rejected.
            service.dispose()
            val tag = TrackingArea.Login
            if (LogManager.enabled) {
                LogManager.sink?.log(null, 0, null, tag.toString(), 0, "Refresh token failed, invalid authstate")
            }
            val error = ConnectException()
            val promise = deferred as nl.komponents.kovenant.Deferred<Pair<String, String>, Exception>
            promise.reject(error)
        }
        return deferred.promise
    }

    override fun getAuthState(): nl.komponents.kovenant.Promise<Pair<String, String>, Exception> {
        return refreshTokens(authState)
    }

    override fun isAuthenticated(): Boolean {
        // Only checks that a state was restored or received; token expiry plays no part.
        return authState != null
    }

    override fun signOut(connectInfo: ConnectInfo): nl.komponents.kovenant.Promise<Unit, Exception> {
        // task runs the block off the calling thread. A missing access token fails the returned
        // promise with NotAuthenticatedException, and success is mapped to Unit.
        return task {
            val accessToken = authState?.lastTokenResponse?.accessToken
            if (accessToken == null) {
                throw NotAuthenticatedException()
            }
            expectedPublicKey = secureSettings.getStringOr("oauthCertificate" + connectInfo.logonUrl, "")
            refreshTokens(authState)
        }.then({ Unit })
    }

    /**
     * Removes the three persisted entries and their in-memory copies. expectedPublicKey and any
     * pending sign-in are left as they are.
     */
    override fun clearAuth() {
        secureSettings.remove("lastAuthState")
        secureSettings.remove("refreshTokenExpiry")
        secureSettings.remove("lastIdToken")
        authState = null
        idToken = null
    }
}
