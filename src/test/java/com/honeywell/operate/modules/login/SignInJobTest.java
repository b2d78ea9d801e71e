package com.honeywell.operate.modules.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.honeywell.operate.modules.summary.SummaryActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import start.StartRun;
import standin.StandInServer;

/** From the app's start, through LoginActivity and the browser, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    private final StartRun host = new StartRun();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start("localhost", StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT, 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signsInThroughTheBrowserToTheSummary() throws Exception {
        assertEquals(SummaryActivity.class, host.play(server, StartRun.SIGN_IN).getClass());
    }

    /** Opened again, the app connects to the last server by itself: only the browser asks. */
    @Test
    public void autoConnectsToTheLastServer() throws Exception {
        List<String> steps = new ArrayList<>(StartRun.SIGN_IN);
        steps.addAll(StartRun.SIGN_IN_AGAIN);
        assertEquals(SummaryActivity.class, host.play(server, steps).getClass());
    }

    /**
     * A server that comes back with another certificate: the app cannot reconnect and goes back to
     * login; signing in again takes the new certificate only after the identity-changed prompt.
     */
    @Test
    public void changedServerIdentityIsAskedAbout() throws Exception {
        host.play(server, StartRun.SIGN_IN);
        server.stop();
        server = StandInServer.start("localhost", StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT, 0);
        host.play(server, Arrays.asList("wait 3000", "back", "type login_server localhost", "tap login_button_login", "wait 4000"));
        assertEquals("Server identity changed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Activity top = host.play(server, Arrays.asList("tap Continue (not recommended)", "wait 3000",
                "tap Continue", "wait 2000", "signin operator plant-1", "wait 3000"));
        assertEquals(SummaryActivity.class, top.getClass());
    }

    /** With fingerprint sign-in turned on in the app settings, opening the app again asks for the finger, not the browser. */
    @Test
    public void fingerprintSignsInWithoutTheBrowser() throws Exception {
        List<String> steps = new ArrayList<>(StartRun.SIGN_IN);
        steps.addAll(Arrays.asList("tap settingsButton", "wait 1000", "tap appSettingsRow", "wait 1000",
                "tap Sign in with fingerprint", "restart", "wait 500", "back", "wait 3000", "fingerprint", "wait 3000"));
        assertEquals(SummaryActivity.class, host.play(server, steps).getClass());
    }
}
