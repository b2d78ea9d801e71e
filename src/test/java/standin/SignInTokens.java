package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** For the job tests: the tokens of the one user, signed in through the sign-in stand-in's form as the browser does. */
public final class SignInTokens {
    /**
     * Must be the same in the authorize and token requests; the redirect's Location is also
     * checked to start with it.
     */
    static final String REDIRECT = "com.example.app://auth";

    /** Signs in as the one user through the login form, then trades the code for tokens with the verifier. */
    public static JsonObject signIn(StandInServer server, String verifier) throws Exception {
        SSLContext tls = trusting(server.certificatePem());
        // The challenge is the unpadded base64url SHA-256 of the verifier's ASCII bytes; the token
        // endpoint gets the raw verifier and can recompute it.
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        String query = "response_type=code&client_id=YOUR_CLIENT_ID&scope=openid&state=s1&code_challenge_method=S256"
                + "&redirect_uri=" + SignIn.encode(REDIRECT) + "&code_challenge=" + challenge;
        HttpsURLConnection form = open(tls, server.signInUrl() + "/authorize?" + query);
        String page = new String(form.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder post = new StringBuilder("user=operator&password=plant-1");
        // Matches only hidden inputs written with type, name and value in this order and in double
        // quotes; values are form-encoded, names appended as they are.
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            post.append('&').append(hidden.group(1)).append('=').append(SignIn.encode(hidden.group(2)));
        }
        HttpsURLConnection login = open(tls, server.signInUrl() + "/authorize");
        // Redirects are not followed, so the 302 and its Location, which points at the app's
        // scheme, can be read here.
        login.setInstanceFollowRedirects(false);
        write(login, post.toString());
        assertEquals(302, login.getResponseCode());
        String location = login.getHeaderField("Location");
        assertTrue(location, location.startsWith(REDIRECT + "?code="));
        Map<String, String> redirect = SignIn.form(location.substring(location.indexOf('?') + 1));
        assertEquals("s1", redirect.get("state"));

        HttpsURLConnection token = open(tls, server.signInUrl() + "/token");
        write(token, "grant_type=authorization_code&client_id=YOUR_CLIENT_ID&redirect_uri=" + SignIn.encode(REDIRECT)
                + "&code=" + SignIn.encode(redirect.get("code"))
                + "&code_verifier=" + verifier);
        // Any status other than 200 reads the error stream, so an error's JSON body is returned
        // rather than thrown.
        InputStream body = token.getResponseCode() == 200 ? token.getInputStream() : token.getErrorStream();
        return JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** TLS that trusts only the stand-in's certificate, as the client does once it has it. */
    static SSLContext trusting(String pem) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setCertificateEntry("standin", CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII))));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context;
    }

    private static HttpsURLConnection open(SSLContext tls, String url) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        // The default hostname verifier still applies, so the certificate must match the host in
        // the sign-in URL.
        connection.setSSLSocketFactory(tls.getSocketFactory());
        return connection;
    }

    private static void write(HttpURLConnection connection, String form) throws Exception {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    }
}
