package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.JsonObject;
import com.honeywell.operate.entities.UserInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInServer;
import standin.SignInTokens;

/**
 * Sign-in to the stand-in server through the app's connection classes, on the ports the client
 * names (Plexus 40227, Initus 40226).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlexusSignInTest {
    @org.junit.Rule
    public final testing.KovenantDispatchers kovenant = new testing.KovenantDispatchers();

    private StandInServer server;
    private PlexusClient plexus;
    private ConnectionManager connection;

    @Before
    public void start() throws Exception {
        server = StandInServer.start("localhost", StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT, 0);
        plexus = new PlexusClient();
    }

    @After
    public void stop() {
        if (connection != null) {
            connection.dispose();
        }
        plexus.dispose();
        server.stop();
    }

    /**
     * The platform roots reject the server's certificate, so loadUser takes it from Initus, keeps
     * it and registers with it; AdviseUser with the signed-in user's tokens makes the session active.
     */
    @Test
    public void signsInWithTheServersCertificateFromInitus() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EncryptedPreferences settings = new EncryptedPreferences(context);
        connection = new ConnectionManager(new InitusCertFetcher(), plexus, settings,
                new OAuthConnector(settings, context), new UserSessionState(), context);

        ConnectInfo info = connection.loadUser("localhost").get();
        assertEquals(server.signInUrl(), info.getLogonUrl());
        assertEquals(server.certificatePem(), settings.getString("certificateForServer:"));
        assertTrue(connection.isConnected());

        JsonObject tokens = SignInTokens.signIn(server, "verifier-" + "c".repeat(40));
        UserInfo user = plexus.fetchUser(tokens.get("access_token").getAsString(), tokens.get("id_token").getAsString()).get();
        assertEquals("operator", user.getLoginHint());
    }

    /** A session the server does not authorise fails as ReadFailure, which the login screen shows as insufficient permissions. */
    @Test
    public void unauthorisedSessionFailsAsReadFailure() throws Exception {
        plexus.login("localhost", server.certificatePem()).get();
        // The Recv stream opens after login returns; in the app the browser sign-in lies between.
        Thread.sleep(1000);
        try {
            plexus.fetchUser("not-a-token", "not-a-token").get();
            fail("the session was accepted");
        } catch (ReadFailure expected) {
            // session status 4
        }
    }
}
