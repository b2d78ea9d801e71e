package app.connection

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import app.factories.AppConstants
import app.api.contracts.AuthManager
import app.api.contracts.PreferenceStore
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.R
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import javax.security.cert.CertificateException
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then

internal class OAuthConnector(
    private val secureSettings: PreferenceStore,
    private val appContext: Context
) : AuthManager {

    private var pendingConnectResult: nl.komponents.kovenant.Deferred<Unit, Exception>? = null
    var expectedPublicKey: String = ""

    private var authState: b0.b.a.c? = null
    private var idToken: String? = null
    private var authService: b0.b.a.g? = null

    init {
        this.expectedPublicKey = ""

        this.authState = secureSettings.getString("lastAuthState")
            ?.let(::jsonDeserialize)
        this.idToken = secureSettings.getString("lastIdToken")
    }

    override fun onAuthorizationResult(response: b0.b.a.f?, state: b0.b.a.c?) {
        authState = state
        val authResponse = state?.d
        if (state == null || authResponse == null) {
            pendingConnectResult?.reject(ConnectException())
            pendingConnectResult = null
            return
        }

        val service = authService ?: return

        val additionalExchangeParameters = Collections.emptyMap<String, String>()
        y.c.n.a.j(additionalExchangeParameters, "additionalExchangeParameters cannot be null")
        if (authResponse.d == null) {
            throw IllegalStateException("authorizationCode not available for exchange request")
        }
        val request = authResponse.a_4
        val configuration = request.a_4
        val clientId = request.b
        y.c.n.a.i(clientId, "clientId cannot be null or empty")
        y.c.n.a.i("authorization_code", "grantType cannot be null or empty")
        val redirectUri = authResponse.a_4.g
        if (redirectUri != null) {
            y.c.n.a.j(redirectUri.scheme, "redirectUri must have a scheme")
        }
        val codeVerifier = authResponse.a_4.j
        if (codeVerifier != null) {
            b0.b.a.k.a(codeVerifier)
        }
        val authorizationCode = authResponse.d
        if (authorizationCode != null) {
            y.c.n.a.i(authorizationCode, "authorization code must not be empty")
        }
        val additionalParameters = y.c.n.a.g(additionalExchangeParameters, b0.b.a.t.j)
        y.c.n.a.j(authorizationCode, "authorization code must be specified for grant_type = authorization_code")
        if (redirectUri == null) {
            throw IllegalStateException("no redirect URI specified on token request for code exchange")
        }
        val tokenRequest = b0.b.a.t(
            configuration, clientId, "authorization_code", redirectUri, null, authorizationCode, null,
            codeVerifier, Collections.unmodifiableMap(additionalParameters), null
        )

        service.b(
            tokenRequest,
            b0.b.a.q.a
        ) { tokenResponse, exception ->
            val tag = TrackingArea.Login
            if (tokenResponse != null) {
                state.d(tokenResponse, exception)

                idToken = state.e?.e
                authState?.let { authStateInstance ->
                    secureSettings.putString(
                        jsonSerialize(authStateInstance).toString(),
                        "lastAuthState"
                    )
                }
                idToken?.let {
                    secureSettings.putString(
                        it, "lastIdToken"
                    )
                }

                val expirySeconds = (
                        state.e
                            ?.h
                            ?.get("refresh_token_expires_in")
                        )?.toLongOrNull()

                val expiryDate = expirySeconds?.also {
                    if (LogManager.enabled) {
                        LogManager.sink?.log(
                            null, 0, null, tag.toString(), 4, "Refresh token expires in $it seconds"
                        )
                    }
                }?.let {
                    Date().time + AppConstants.MILLIS * it
                }?.let { time -> Date(time) }

                if (expiryDate != null) {
                    secureSettings.putDate(expiryDate, "refreshTokenExpiry")
                } else {
                    secureSettings.remove("refreshTokenExpiry")
                }

                pendingConnectResult?.resolve(Unit)
            } else {
                if (LogManager.enabled) {
                    LogManager.sink?.log(null, 0, null, tag.toString(), 0, "Error retrieving access token")
                }
                pendingConnectResult?.reject(ConnectException())
            }

            pendingConnectResult = null
        }
    }

    override fun connect(connectInfo: ConnectInfo, activity: Activity): nl.komponents.kovenant.Promise<Unit, Exception> {
        expectedPublicKey = secureSettings.getStringOrDefault("oauthCertificate" + connectInfo.baseUrl, "")
        var intent: Intent? = null
        val deferred: nl.komponents.kovenant.Deferred<Unit, Exception> = deferred()
        val authUri = Uri.parse(connectInfo.baseUrl + "/authorize")
        val tokenUri = Uri.parse(connectInfo.baseUrl + "/token")
        val redirectUri = Uri.parse("com.example.app://auth")
        this.authService = b0.b.a.g(activity, createAppAuthConfiguration())
        val additionalParamMap = LinkedHashMap<String, String>()
        additionalParamMap["resource"] = connectInfo.resource
        val lastUserPrincipal = secureSettings.getString("lastConnectUserPrincipal")
        val lastLoginUrl = secureSettings.getString("lastConnectLoginUrl")
        val builder = b0.b.a.e.b_2(
            b0.b.a.h(authUri, tokenUri, null), "YOUR_CLIENT_ID",
            "code", redirectUri
        )
        builder.h = y.c.n.a.Y(listOf("openid"))
        y.c.n.a.i("login", "prompt must be null or non-empty")
        builder.e_3 = "login"
        builder.n = y.c.n.a.g(additionalParamMap, b0.b.a.e.o)
        // Pre-fill the user when logging in again to the same server.
        if (lastUserPrincipal != null && lastLoginUrl != null) {
            if (lastLoginUrl.toLowerCase() == connectInfo.baseUrl.toLowerCase()) {
                y.c.n.a.i(lastUserPrincipal, "login hint must be null or not empty")
                builder.d = lastUserPrincipal
            }
        }
        val request = builder.a()

        val service = this.authService
        if (service != null) {
            service.a()
            val customTabManager = service.c_3
            try {
                customTabManager.c.await(1L, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                b0.b.a.x.a.c().d(4, null, "Interrupted while waiting for browser connection")
                customTabManager.c.countDown()
            }
            val client = customTabManager.b.get()
            val session: w.c.a.d?
            if (client != null) {
                val sessionCallback = w.c.a.a(client)
                val sessionCreated = try {
                    client.a.d(sessionCallback)
                } catch (e: RemoteException) {
                    false
                }
                session = if (sessionCreated) w.c.a.d(client.a, sessionCallback, client.b) else null
                if (session == null) {
                    b0.b.a.x.a.e("Failed to create custom tabs session through custom tabs client")
                }
            } else {
                session = null
            }
            var browserIntent = Intent("android.intent.action.VIEW")
            if (session != null) {
                browserIntent.setPackage(session.c.packageName)
            }
            val extras = Bundle()
            val sessionBinder = if (session == null) null else session.b as v.a.a.a.a_2
            extras.putBinder("android.support.customtabs.extra.SESSION", sessionBinder)
            browserIntent.putExtras(extras)
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            service.a()
            val browser = service.d_3 ?: throw ActivityNotFoundException()
            val uriBuilder = request.a_4.a_4.buildUpon()
                .appendQueryParameter("redirect_uri", request.g.toString())
                .appendQueryParameter("client_id", request.b)
                .appendQueryParameter("response_type", request.f)
            y.c.n.a.b(uriBuilder, "display", request.c)
            y.c.n.a.b(uriBuilder, "login_hint", request.d)
            y.c.n.a.b(uriBuilder, "prompt", request.e_3)
            y.c.n.a.b(uriBuilder, "state", request.i)
            y.c.n.a.b(uriBuilder, "scope", request.h_3)
            y.c.n.a.b(uriBuilder, "response_mode", request.m)
            if (request.j != null) {
                uriBuilder.appendQueryParameter("code_challenge", request.k_2)
                    .appendQueryParameter("code_challenge_method", request.l)
            }
            for ((key, value) in request.n) {
                uriBuilder.appendQueryParameter(key, value)
            }
            val requestUri = uriBuilder.build()
            if (!browser.d) {
                browserIntent = Intent("android.intent.action.VIEW")
            }
            browserIntent.setPackage(browser.a)
            browserIntent.data = requestUri
            b0.b.a.x.a.a(
                "Using %s as browser for auth, custom tab = %s", browserIntent.getPackage(),
                browser.d.toString()
            )
            b0.b.a.x.a.a("Initiating authorization request to %s", request.a_4.a_4)
            intent = Intent(service.a_4, AuthorizationManagementActivity::class.java)
            intent.putExtra("authIntent", browserIntent)
            intent.putExtra("authRequest", request.b().toString())
            intent.putExtra("completeIntent", null as Parcelable?)
            intent.putExtra("cancelIntent", null as Parcelable?)
        }
        this.pendingConnectResult = deferred
        activity.startActivityForResult(intent, activity.resources.getInteger(R.integer.RC_AUTH))
        val promise = deferred.promise
        promise.always {
            val currentService = authService
            if (currentService != null && !currentService.e) {
                val customTabManager = currentService.c_3
                synchronized(customTabManager) {
                    if (customTabManager.d != null) {
                        val context = customTabManager.a.get()
                        context?.unbindService(customTabManager.d)
                        customTabManager.b.set(null)
                        b0.b.a.x.a.a("CustomTabsService is disconnected")
                    }
                }
                currentService.e = true
            }
            authService = null
        }
        return promise
    }

    fun createAppAuthConfiguration(): b0.b.a.a {
        val browserMatcher = b0.b.a.v.a.a
        val connectionBuilder = b0.b.a.w.a { uri ->
            val trustManagers = arrayOf<TrustManager>(object : X509TrustManager {
                // Accepts only the server whose public key matches the one stored for this connection.
                override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
                    val publicKey = chain.first().publicKey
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
            if (connection is HttpsURLConnection) {
                connection.sslSocketFactory = sslContext.socketFactory
            }
            connection as HttpURLConnection
        }
        y.c.n.a.j(connectionBuilder, "connectionBuilder cannot be null")
        return b0.b.a.a(browserMatcher, connectionBuilder, null)
    }

    fun refreshTokens(state: b0.b.a.c?): nl.komponents.kovenant.Promise<Pair<String, String>, Exception> {
        val deferred: nl.komponents.kovenant.Deferred<Pair<String, String>, Exception> = deferred()
        val service = b0.b.a.g(appContext, createAppAuthConfiguration())
        if (state != null) {
            // Always go through the refresh token instead of reusing the current access token.
            state.j = true
            val action = b0.b.a.c.a { accessToken, _, exception ->
                if (exception != null) {
                    deferred.reject(ConnectException())
                }
                var responseIdToken = state.e?.e
                val parts = responseIdToken?.split(".")
                // Fall back to the stored id token when the received one is not a signed JWT.
                if (parts == null || parts.size != 3 || parts[2].isEmpty()) {
                    responseIdToken = idToken
                }
                if (!deferred.promise.isFailure()) {
                    deferred.resolve(Pair(accessToken.toString(), responseIdToken.toString()))
                }
            }
            val clientAuthentication = b0.b.a.q.a
            val additionalParams = Collections.emptyMap<String, String>()
            y.c.n.a.j(service, "service cannot be null")
            y.c.n.a.j(clientAuthentication, "client authentication cannot be null")
            y.c.n.a.j(additionalParams, "additional params cannot be null")
            y.c.n.a.j(action, "action cannot be null")
            val tokenIsFresh = !state.j &&
                    (if (state.b() == null) state.a() != null else state.b() > System.currentTimeMillis() + 60000L)
            if (tokenIsFresh) {
                action.a(state.a(), state.c(), null)
            } else if (state.a_4 == null) {
                action.a(
                    null, null,
                    b0.b.a.d.f(
                        b0.b.a.d.a.h,
                        IllegalStateException("No refresh token available and token have expired")
                    )
                )
            } else {
                y.c.n.a.j(state.h, "pending actions sync object cannot be null")
                val alreadyPending = synchronized(state.h) {
                    val pendingActions = state.i
                    if (pendingActions != null) {
                        pendingActions.add(action)
                        true
                    } else {
                        val actions = ArrayList<b0.b.a.c.a>()
                        state.i = actions
                        actions.add(action)
                        false
                    }
                }
                if (!alreadyPending) {
                    if (state.a_4 == null) {
                        throw IllegalStateException("No refresh token available for refresh request")
                    }
                    val authResponse = state.d
                        ?: throw IllegalStateException("No authorization configuration available for refresh request")
                    val request = authResponse.a_4
                    val configuration = request.a_4
                    val clientId = request.b
                    y.c.n.a.i(clientId, "clientId cannot be null or empty")
                    y.c.n.a.i("refresh_token", "grantType cannot be null or empty")
                    var scope: String? = null
                    val requestScope = authResponse.a_4.h_3
                    if (!TextUtils.isEmpty(requestScope)) {
                        scope = y.c.n.a.Y(requestScope.split(" +".toRegex()).dropLastWhile { it.isEmpty() })
                    }
                    val refreshToken = state.a_4
                    if (refreshToken != null) {
                        y.c.n.a.i(refreshToken, "refresh token cannot be empty if defined")
                    }
                    val additionalParameters = y.c.n.a.g(additionalParams, b0.b.a.t.j)
                    y.c.n.a.j(refreshToken, "refresh token must be specified for grant_type = refresh_token")
                    service.b(
                        b0.b.a.t(
                            configuration, clientId, "refresh_token", null, scope, null, refreshToken, null,
                            Collections.unmodifiableMap(additionalParameters), null
                        ),
                        clientAuthentication, b0.b.a.b_2(state)
                    )
                }
            }
        } else {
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

    override fun getFreshTokens(): nl.komponents.kovenant.Promise<Pair<String, String>, Exception> {
        return refreshTokens(authState)
    }

    override fun isLoggedIn(): Boolean {
        return authState != null
    }

    override fun reconnect(connectInfo: ConnectInfo): nl.komponents.kovenant.Promise<Unit, Exception> {
        return task {
            val accessToken = authState?.e?.c
            if (accessToken == null) {
                throw NotAuthenticatedException()
            }
            expectedPublicKey = secureSettings.getStringOrDefault("oauthCertificate" + connectInfo.baseUrl, "")
            refreshTokens(authState)
        }.then({ Unit })
    }

    override fun logout() {
        secureSettings.remove("lastAuthState")
        secureSettings.remove("refreshTokenExpiry")
        secureSettings.remove("lastIdToken")
        authState = null
        idToken = null
    }

    private fun jsonDeserialize(jsonStr: String): b0.b.a.c {
        y.c.n.a.i(jsonStr, "jsonStr cannot be null or empty")
        val json = JSONObject(jsonStr)
        y.c.n.a.j(json, "json cannot be null")
        val state = b0.b.a.c()
        state.a_4 = y.c.n.a.N(json, "refreshToken")
        state.b = y.c.n.a.N(json, "scope")
        if (json.has("config")) {
            state.c = b0.b.a.h.a(json.getJSONObject("config"))
        }
        if (json.has("mAuthorizationException")) {
            state.g = b0.b.a.d.e(json.getJSONObject("mAuthorizationException"))
        }
        if (json.has("lastAuthorizationResponse")) {
            state.d = b0.b.a.f.a(json.getJSONObject("lastAuthorizationResponse"))
        }
        if (json.has("mLastTokenResponse")) {
            val tokenResponseJson = json.getJSONObject("mLastTokenResponse")
            if (!tokenResponseJson.has("request")) {
                throw IllegalArgumentException("token request not provided and not found in JSON")
            }
            val requestJson = tokenResponseJson.getJSONObject("request")
            y.c.n.a.j(requestJson, "json object cannot be null")
            val configuration = b0.b.a.h.a(requestJson.getJSONObject("configuration"))
            val clientId = y.c.n.a.M(requestJson, "clientId")
            y.c.n.a.i(clientId, "clientId cannot be null or empty")
            val redirectUri = y.c.n.a.R(requestJson, "redirectUri")
            if (redirectUri != null) {
                y.c.n.a.j(redirectUri.scheme, "redirectUri must have a scheme")
            }
            val grantType = y.c.n.a.M(requestJson, "grantType")
            y.c.n.a.i(grantType, "grantType cannot be null or empty")
            val refreshToken = y.c.n.a.N(requestJson, "refreshToken")
            if (refreshToken != null) {
                y.c.n.a.i(refreshToken, "refresh token cannot be empty if defined")
            }
            val authorizationCode = y.c.n.a.N(requestJson, "authorizationCode")
            if (authorizationCode != null) {
                y.c.n.a.i(authorizationCode, "authorization code must not be empty")
            }
            val requestParameters = y.c.n.a.g(y.c.n.a.P(requestJson, "additionalParameters"), b0.b.a.t.j)
            val requestScope = if (requestJson.has("scope")) {
                y.c.n.a.Y(y.c.n.a.D0(y.c.n.a.M(requestJson, "scope")))
            } else {
                null
            }
            if ("authorization_code" == grantType) {
                y.c.n.a.j(authorizationCode, "authorization code must be specified for grant_type = authorization_code")
            }
            if ("refresh_token" == grantType) {
                y.c.n.a.j(refreshToken, "refresh token must be specified for grant_type = refresh_token")
            }
            if (grantType == "authorization_code" && redirectUri == null) {
                throw IllegalStateException("no redirect URI specified on token request for code exchange")
            }
            val tokenRequest = b0.b.a.t(
                configuration, clientId, grantType, redirectUri, requestScope, authorizationCode, refreshToken,
                null, Collections.unmodifiableMap(requestParameters), null
            )
            y.c.n.a.j(tokenRequest, "request cannot be null")
            val tokenType = y.c.n.a.N(tokenResponseJson, "token_type")
            if (tokenType != null) {
                y.c.n.a.i(tokenType, "token type must not be empty if defined")
            }
            val accessToken = y.c.n.a.N(tokenResponseJson, "access_token")
            if (accessToken != null) {
                y.c.n.a.i(accessToken, "access token cannot be empty if specified")
            }
            val expiresAt = y.c.n.a.J(tokenResponseJson, "expires_at")
            val responseIdToken = y.c.n.a.N(tokenResponseJson, "id_token")
            if (responseIdToken != null) {
                y.c.n.a.i(responseIdToken, "id token must not be empty if defined")
            }
            val responseRefreshToken = y.c.n.a.N(tokenResponseJson, "refresh_token")
            if (responseRefreshToken != null) {
                y.c.n.a.i(responseRefreshToken, "refresh token must not be empty if defined")
            }
            val responseScopeValue = y.c.n.a.N(tokenResponseJson, "scope")
            val responseScope = if (TextUtils.isEmpty(responseScopeValue)) {
                null
            } else {
                y.c.n.a.Y(responseScopeValue!!.split(" +".toRegex()).dropLastWhile { it.isEmpty() })
            }
            val responseParameters =
                y.c.n.a.g(y.c.n.a.P(tokenResponseJson, "additionalParameters"), b0.b.a.u.i)
            state.e = b0.b.a.u(
                tokenRequest, tokenType, accessToken, expiresAt, responseIdToken, responseRefreshToken,
                responseScope, responseParameters
            )
        }
        if (json.has("lastRegistrationResponse")) {
            val registrationJson = json.getJSONObject("lastRegistrationResponse")
            y.c.n.a.j(registrationJson, "json cannot be null")
            if (!registrationJson.has("request")) {
                throw IllegalArgumentException("registration request not found in JSON")
            }
            val requestJson = registrationJson.getJSONObject("request")
            y.c.n.a.j(requestJson, "json must not be null")
            y.c.n.a.j(requestJson, "json must not be null")
            y.c.n.a.j("redirect_uris", "field must not be null")
            if (!requestJson.has("redirect_uris")) {
                throw JSONException("field \"redirect_uris\" not found in json object")
            }
            val redirectUriArray = requestJson.getJSONArray("redirect_uris")
            val redirectUris = ArrayList<Uri>()
            if (redirectUriArray != null) {
                for (index in 0 until redirectUriArray.length()) {
                    val value = redirectUriArray.get(index)
                    redirectUris.add(Uri.parse(value.toString()))
                }
            }
            val configuration = b0.b.a.h.a(requestJson.getJSONObject("configuration"))
            y.c.n.a.j(redirectUris, "redirectUriValues cannot be null")
            y.c.n.a.h(!redirectUris.isEmpty(), "redirectUriValues cannot be null")
            val subjectType = y.c.n.a.N(requestJson, "subject_type")
            val responseTypes = y.c.n.a.O(requestJson, "response_types")
            val grantTypes = y.c.n.a.O(requestJson, "grant_types")
            val requestParameters = y.c.n.a.g(y.c.n.a.P(requestJson, "additionalParameters"), b0.b.a.r.i)
            val registrationRequest = b0.b.a.r(
                configuration, Collections.unmodifiableList(redirectUris),
                responseTypes?.let { Collections.unmodifiableList(it) },
                grantTypes?.let { Collections.unmodifiableList(it) }, subjectType, null,
                Collections.unmodifiableMap(requestParameters), null
            )
            y.c.n.a.j(registrationRequest, "request cannot be null")
            val clientId = y.c.n.a.M(registrationJson, "client_id")
            y.c.n.a.i(clientId, "client ID cannot be null or empty")
            val clientIdIssuedAt = y.c.n.a.J(registrationJson, "client_id_issued_at")
            val clientSecret = y.c.n.a.N(registrationJson, "client_secret")
            val clientSecretExpiresAt = y.c.n.a.J(registrationJson, "client_secret_expires_at")
            val registrationAccessToken = y.c.n.a.N(registrationJson, "registration_access_token")
            val registrationClientUri = y.c.n.a.R(registrationJson, "registration_client_uri")
            val tokenEndpointAuthMethod = y.c.n.a.N(registrationJson, "token_endpoint_auth_method")
            val responseParameters =
                y.c.n.a.g(y.c.n.a.P(registrationJson, "additionalParameters"), b0.b.a.s.j)
            state.f = b0.b.a.s(
                registrationRequest, clientId, clientIdIssuedAt, clientSecret, clientSecretExpiresAt,
                registrationAccessToken, registrationClientUri, tokenEndpointAuthMethod, responseParameters, null
            )
        }
        return state
    }

    private fun jsonSerialize(state: b0.b.a.c): JSONObject {
        val json = JSONObject()
        y.c.n.a.u0(json, "refreshToken", state.a_4)
        y.c.n.a.u0(json, "scope", state.b)
        val config = state.c
        if (config != null) {
            y.c.n.a.r0(json, "config", config.b())
        }
        val authorizationException = state.g
        if (authorizationException != null) {
            y.c.n.a.r0(json, "mAuthorizationException", authorizationException.h())
        }
        val authorizationResponse = state.d
        if (authorizationResponse != null) {
            y.c.n.a.r0(json, "lastAuthorizationResponse", authorizationResponse.b())
        }
        val tokenResponse = state.e
        if (tokenResponse != null) {
            val tokenResponseJson = JSONObject()
            val tokenRequest = tokenResponse.a_4
            val requestJson = JSONObject()
            y.c.n.a.r0(requestJson, "configuration", tokenRequest.a.b())
            y.c.n.a.p0(requestJson, "clientId", tokenRequest.b)
            y.c.n.a.p0(requestJson, "grantType", tokenRequest.c)
            y.c.n.a.s0(requestJson, "redirectUri", tokenRequest.d)
            y.c.n.a.u0(requestJson, "scope", tokenRequest.f)
            y.c.n.a.u0(requestJson, "authorizationCode", tokenRequest.e)
            y.c.n.a.u0(requestJson, "refreshToken", tokenRequest.g)
            y.c.n.a.r0(requestJson, "additionalParameters", y.c.n.a.i0(tokenRequest.i))
            y.c.n.a.r0(tokenResponseJson, "request", requestJson)
            y.c.n.a.u0(tokenResponseJson, "token_type", tokenResponse.b)
            y.c.n.a.u0(tokenResponseJson, "access_token", tokenResponse.c)
            y.c.n.a.t0(tokenResponseJson, "expires_at", tokenResponse.d)
            y.c.n.a.u0(tokenResponseJson, "id_token", tokenResponse.e)
            y.c.n.a.u0(tokenResponseJson, "refresh_token", tokenResponse.f)
            y.c.n.a.u0(tokenResponseJson, "scope", tokenResponse.g)
            y.c.n.a.r0(tokenResponseJson, "additionalParameters", y.c.n.a.i0(tokenResponse.h))
            y.c.n.a.r0(json, "mLastTokenResponse", tokenResponseJson)
        }
        val registrationResponse = state.f
        if (registrationResponse != null) {
            val registrationJson = JSONObject()
            val registrationRequest = registrationResponse.a
            val requestJson = JSONObject()
            y.c.n.a.q0(requestJson, "redirect_uris", y.c.n.a.K0(registrationRequest.b))
            y.c.n.a.p0(requestJson, "application_type", registrationRequest.c)
            val responseTypes = registrationRequest.d
            if (responseTypes != null) {
                y.c.n.a.q0(requestJson, "response_types", y.c.n.a.K0(responseTypes))
            }
            val grantTypes = registrationRequest.e
            if (grantTypes != null) {
                y.c.n.a.q0(requestJson, "grant_types", y.c.n.a.K0(grantTypes))
            }
            y.c.n.a.u0(requestJson, "subject_type", registrationRequest.f)
            y.c.n.a.u0(requestJson, "token_endpoint_auth_method", registrationRequest.g)
            y.c.n.a.r0(requestJson, "configuration", registrationRequest.a_4.b())
            y.c.n.a.r0(requestJson, "additionalParameters", y.c.n.a.i0(registrationRequest.h))
            y.c.n.a.r0(registrationJson, "request", requestJson)
            y.c.n.a.p0(registrationJson, "client_id", registrationResponse.b)
            y.c.n.a.t0(registrationJson, "client_id_issued_at", registrationResponse.c)
            y.c.n.a.u0(registrationJson, "client_secret", registrationResponse.d)
            y.c.n.a.t0(registrationJson, "client_secret_expires_at", registrationResponse.e)
            y.c.n.a.u0(registrationJson, "registration_access_token", registrationResponse.f)
            y.c.n.a.s0(registrationJson, "registration_client_uri", registrationResponse.g)
            y.c.n.a.u0(registrationJson, "token_endpoint_auth_method", registrationResponse.h)
            y.c.n.a.r0(registrationJson, "additionalParameters", y.c.n.a.i0(registrationResponse.i))
            y.c.n.a.r0(json, "lastRegistrationResponse", registrationJson)
        }
        return json
    }

}
