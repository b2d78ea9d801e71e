package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start host: runs the app under Robolectric as a launcher would and plays a script of user
 * steps (see {@link StartRun}). Usage: StartHost SCRIPT
 */
public final class StartHost {
    public static void main(String[] args) {
        System.setProperty("start.script", args.length > 0 ? args[0] : "start/login.txt");
        Result result = new JUnitCore().run(Request.method(StartRun.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("!! the program stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
