/*
 * Keeps issued codes, access tokens and refresh tokens in three concurrent maps keyed by random
 * 24-byte URL-safe strings, each entry holding the user, an expiry in epoch milliseconds and the
 * parameters of the authorization request it came from. handle routes each request by path suffix
 * and method, closes the exchange in every case and turns any exception into a 500 carrying the
 * exception text. start must run before port or signing an id token, because baseUrl and the
 * server are only set there.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the control server, for tests and the start host; not the real server.
 * The sign-in stand-in: OAuth 2 authorization code with PKCE over HTTPS for one user.
 * GET /authorize shows a login form, POST /authorize checks it and redirects to
 * redirect_uri?code=..&state=.., POST /token exchanges a code (checking the code_verifier against the
 * code_challenge) or a refresh token for tokens.
 */
final class SignIn {
    static final String USER = "operator";
    static final String PASSWORD = "plant-1";
    static final String DISPLAY_NAME = "Plant Operator";
    static final long ACCESS_SECONDS = 3600;
    static final long REFRESH_SECONDS = 86400;
    private static final long CODE_MILLIS = 300_000;

    /** Who a token or code stands for, and until when (epoch ms). */
    static final class Grant {
        final String user;
        final long expires;
        final Map<String, String> request;

        Grant(String user, long expires, Map<String, String> request) {
            this.user = user;
            this.expires = expires;
            this.request = request;
        }
    }

    private final Certificate certificate;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private HttpsServer server;
    String baseUrl;

    SignIn(Certificate certificate) {
        this.certificate = certificate;
    }

    void start(String host, InetSocketAddress address) throws Exception {
        server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(certificate.serverContext()));
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "https://" + host + ":" + server.getAddress().getPort();
    }

    int port() {
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Who an access token was given to and until when, or null for a token never given. */
    Grant grant(String accessToken) {
        return accessToken == null ? null : accessTokens.get(accessToken);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.endsWith("/authorize") && method.equals("GET")) {
                Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                if (!"code".equals(query.get("response_type")) || query.get("redirect_uri") == null
                        || query.get("code_challenge") == null) {
                    send(exchange, 400, "text/plain", "response_type=code, redirect_uri and code_challenge are needed");
                    return;
                }
                send(exchange, 200, "text/html", page(query, ""));
            } else if (path.endsWith("/authorize") && method.equals("POST")) {
                authorize(exchange, form(body(exchange)));
            } else if (path.endsWith("/token") && method.equals("POST")) {
                token(exchange, form(body(exchange)));
            } else if (method.equals("GET")) {
                send(exchange, 200, "text/plain", "sign-in stand-in");
            } else {
                send(exchange, 405, "text/plain", "method not allowed");
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void authorize(HttpExchange exchange, Map<String, String> form) throws IOException {
        if (!USER.equals(form.get("user")) || !PASSWORD.equals(form.get("password"))) {
            send(exchange, 401, "text/html", page(form, "<p>Wrong user or password.</p>"));
            return;
        }
        String code = randomToken();
        // Any client_id and redirect_uri are accepted and stored as given, whereas an OAuth 2
        // server checks them against the client's registration before issuing a code.
        codes.put(code, new Grant(USER, System.currentTimeMillis() + CODE_MILLIS, form));
        String redirect = form.get("redirect_uri");
        redirect += (redirect.contains("?") ? "&" : "?") + "code=" + encode(code);
        if (form.get("state") != null) {
            redirect += "&state=" + encode(form.get("state"));
        }
        exchange.getResponseHeaders().set("Location", redirect);
        send(exchange, 302, "text/plain", "");
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws Exception {
        String grantType = String.valueOf(form.get("grant_type"));
        Grant grant;
        String clientId;
        if (grantType.equals("authorization_code")) {
            grant = codes.remove(String.valueOf(form.get("code")));
            if (grant == null || grant.expires < System.currentTimeMillis()) {
                error(exchange, "invalid_grant", "unknown or expired code");
                return;
            }
            clientId = grant.request.get("client_id");
            if (!String.valueOf(grant.request.get("redirect_uri")).equals(form.get("redirect_uri"))
                    || (form.get("client_id") != null && !form.get("client_id").equals(clientId))) {
                error(exchange, "invalid_grant", "redirect_uri or client_id differs from the authorization request");
                return;
            }
            if (!verifierMatches(grant.request, form.get("code_verifier"))) {
                error(exchange, "invalid_grant", "code_verifier does not match the code_challenge");
                return;
            }
        } else if (grantType.equals("refresh_token")) {
            grant = refreshTokens.get(String.valueOf(form.get("refresh_token")));
            if (grant == null || grant.expires < System.currentTimeMillis()) {
                error(exchange, "invalid_grant", "unknown or expired refresh token");
                return;
            }
            clientId = grant.request.get("client_id");
        } else {
            error(exchange, "unsupported_grant_type", grantType);
            return;
        }
        long now = System.currentTimeMillis();
        String access = randomToken();
        accessTokens.put(access, new Grant(grant.user, now + ACCESS_SECONDS * 1000, grant.request));
        String refresh = String.valueOf(form.get("refresh_token"));
        if (grantType.equals("authorization_code")) {
            refresh = randomToken();
            refreshTokens.put(refresh, new Grant(grant.user, now + REFRESH_SECONDS * 1000, grant.request));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", access);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("expires_in", ACCESS_SECONDS);
        reply.addProperty("refresh_token", refresh);
        reply.addProperty("refresh_token_expires_in", (refreshTokens.get(refresh).expires - now) / 1000);
        reply.addProperty("id_token", idToken(grant, clientId, now / 1000));
        if (grant.request.get("scope") != null) {
            reply.addProperty("scope", grant.request.get("scope"));
        }
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        send(exchange, 200, "application/json", reply.toString());
    }

    private static boolean verifierMatches(Map<String, String> request, String verifier) throws Exception {
        if (verifier == null) {
            return false;
        }
        String challenge = request.get("code_challenge");
        if ("S256".equals(request.get("code_challenge_method"))) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(challenge);
        }
        // Any method other than S256 is compared as plain, including unknown names, whereas RFC
        // 7636 treats only an absent method as plain and rejects methods it does not support.
        return verifier.equals(challenge);
    }

    /** A signed (RS256) three-part token naming the user; the nonce of the authorization request is echoed. */
    private String idToken(Grant grant, String clientId, long now) throws Exception {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", baseUrl);
        claims.addProperty("sub", grant.user);
        claims.addProperty("aud", clientId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ACCESS_SECONDS);
        claims.addProperty("name", DISPLAY_NAME);
        claims.addProperty("upn", grant.user);
        if (grant.request.get("nonce") != null) {
            claims.addProperty("nonce", grant.request.get("nonce"));
        }
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signed = b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return signed + "." + b64.encodeToString(certificate.sign(signed.getBytes(StandardCharsets.US_ASCII)));
    }

    /** The login form; the authorization request's parameters ride along as hidden fields. */
    private static String page(Map<String, String> request, String message) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Sign in</title></head><body>"
                + "<h1>Sign in</h1>" + message + "<form method=\"post\" action=\"authorize\">");
        for (Map.Entry<String, String> e : request.entrySet()) {
            if (!e.getKey().equals("user") && !e.getKey().equals("password")) {
                html.append("<input type=\"hidden\" name=\"").append(escape(e.getKey())).append("\" value=\"")
                        .append(escape(e.getValue())).append("\">");
            }
        }
        String user = request.getOrDefault("user", request.getOrDefault("login_hint", ""));
        html.append("<label>User <input name=\"user\" value=\"").append(escape(user)).append("\"></label>")
                .append("<label>Password <input name=\"password\" type=\"password\"></label>")
                .append("<button type=\"submit\">Sign in</button></form></body></html>");
        return html.toString();
    }

    private static void error(HttpExchange exchange, String error, String description) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("error_description", description);
        send(exchange, 400, "application/json", reply.toString());
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static Map<String, String> form(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
