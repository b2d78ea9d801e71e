package com.honeywell.operate.modules.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.honeywell.operate.modules.summary.SummaryActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.StartRun;
import standin.StandInServer;

/** Job 2 from the app's start: the server's name, its certificate accepted, the browser sign-in, the summary. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    @Test
    public void signsInThroughTheBrowserToTheSummary() throws Exception {
        StandInServer server = StandInServer.start("localhost", StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT, 0);
        try {
            Activity top = new StartRun().play(server, Arrays.asList("wait 500", "back",
                    "type login_server localhost", "tap login_button_login", "wait 3000", "tap Continue",
                    "wait 2000", "signin operator plant-1", "wait 3000"));
            assertEquals(SummaryActivity.class, top.getClass());
        } finally {
            server.stop();
        }
    }
}
