package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The host's one run: starts the launcher activity, follows each activity that the app starts,
 * takes the steps of the script named by the system property start.script, and prints after
 * each step what the screen shows, with the stand-in server running on this machine. Steps, one a line ('#' starts a comment):
 * tap ID-OR-TEXT | tap ID @ TEXT | type ID TEXT | back | wait MS | signin USER PASSWORD | restart | fingerprint
 * The host also plays the browser: a web address that the app opens is kept, and signin fills in
 * the sign-in form of that page and opens the address the form sends the browser on to.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = StartRun.RecordingWebView.class)
public class StartRun {
    private static final String BROWSER = "start.browser";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Intent> startedBy = new IdentityHashMap<>();
    private StandInServer server;
    private String browserUrl;
    private boolean pageRunning;

    @Test
    public void run() throws Exception {
        // the stand-in's own log of refused handshakes (the app first tries the platform's roots)
        java.util.logging.Logger.getLogger("io.grpc.okhttp").setLevel(java.util.logging.Level.WARNING);
        List<String> steps = Files.readAllLines(Paths.get(System.getProperty("start.script")));
        server = StandInServer.start(System.getProperty("standin.host", "localhost"),
                StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT, StandInServer.SIGN_IN_PORT);
        System.out.println("-- stand-in server: plexus " + server.plexusPort() + ", initus " + server.initusPort()
                + ", sign-in " + server.signInUrl());
        try {
            play(steps);
        } finally {
            server.stop();
        }
    }

    /** For the job tests: plays the steps from the app's start (or on from the last ones) against a running stand-in; returns the activity on top. */
    public Activity play(StandInServer standIn, List<String> steps) throws Exception {
        server = standIn;
        play(steps);
        return stack.peek().get();
    }

    private void play(List<String> steps) throws Exception {
        // a spinner tells its listener of a new selection after its next layout, as on a device
        // (Robolectric's own spinner tells it at once, of every selection, a changed one or not)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Application app = RuntimeEnvironment.getApplication();
        if (stack.isEmpty()) { // else a test goes on where its last steps left the app
            installBrowser(app);
            installFingerprint(app);
            installMail(app);
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
            show("start");
        }
        for (String line : steps) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            try {
                take(step);
                settle();
            } catch (Throwable crash) {
                System.out.println("!! crash: " + crash);
                crash.printStackTrace(System.out);
            }
            show(step);
        }
    }

    private void take(String step) throws Exception {
        String[] words = step.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                String[] within = step.substring(4).trim().split(" @ ", 2);
                click(within.length > 1 ? find(within[0], within[1]) : find(within[0]));
                break;
            case "type":
                ((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                } else {
                    stack.peek().get().onBackPressed();
                }
                break;
            case "signin":
                signIn(words[1], words.length > 2 ? words[2] : "");
                break;
            case "restart":
                restart();
                break;
            case "fingerprint":
                ((org.robolectric.shadows.ShadowFingerprintManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment
                        .getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class))).authenticationSucceeds();
                break;
            case "page":
                page(words[1], words.length > 2 ? words[2] : "");
                break;
            case "keyboard":
                keyboard(stack.peek().get().getWindow().getDecorView(), words[1].equals("open"));
                break;
            case "swipe":
                swipe(find(words[1]));
                break;
            case "key":
                key(words[1]);
                break;
            case "testdrive":
                testDrive();
                break;
            case "wait":
                long end = System.currentTimeMillis() + Long.parseLong(words[1]);
                while (System.currentTimeMillis() < end) {
                    settle();
                }
                break;
            case "plant":
                plant(words[1], words[2]);
                break;
            case "query":
                query(words.length > 1 ? step.substring(6).trim() : "");
                break;
            case "item":
                item(step.substring(5).trim());
                break;
            case "enter":
                ((TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class::isInstance))
                        .setText(words.length > 1 ? step.substring(6).trim() : "");
                break;
            case "longtap":
                find(step.substring(8).trim()).performLongClick();
                break;
            case "link":
                link(step.substring(5).trim().split("\\s+", 4));
                break;
            case "pick":
                ((android.widget.Spinner) find(words[1])).setSelection(Integer.parseInt(words[2]));
                break;
            case "marker":
                marker(Float.parseFloat(words[1]));
                break;
            case "chart":
                chart(stack.peek().get().getWindow().getDecorView());
                break;
            case "standin":
                standIn(words[1]);
                break;
            case "background":
                background(Long.parseLong(words[1]));
                break;
            case "push":
                push(step.substring(5).trim());
                break;
            case "token":
                pushService().onNewToken(words[1]);
                break;
            case "notification":
                openNotification();
                break;
            case "deeplink":
                start(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])).addCategory(Intent.CATEGORY_BROWSABLE));
                break;
            case "scroll":
                scroll(stack.peek().get().getWindow().getDecorView());
                break;
            case "devices":
                System.out.println("-- stand-in devices: " + server.devices());
                break;
            case "noassets":
                noAssets();
                break;
            case "row":
                row(words[1], words[2]);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** Lets the main looper and the app's own threads run, then follows started and finished activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            // the app's clock moves on with the real one, so delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
        for (ActivityController<? extends Activity> below : new java.util.ArrayList<>(stack)) {
            if (below != stack.peek() && below.get().isFinishing()) {
                stack.remove(below);
                end(below);
            }
        }
        if (!pageRunning && !RecordingWebView.SENT.isEmpty()) { // the test drive's page answers as it is asked
            pageRunning = true;
            try {
                testDrive();
            } finally {
                pageRunning = false;
            }
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.peek().get();
            end(stack.pop());
            if (!stack.isEmpty()) {
                giveResult(done);
                stack.peek().restart().resume();
            }
        }
    }

    /** Hands a finished activity's result to the one below it, when that one started it for a result. */
    private void giveResult(Activity done) {
        try {
            shadowOf(stack.peek().get()).receiveResult(startedBy.remove(done),
                    shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without a result wanted
        }
    }

    /** Another app's activity, as the package manager offers it for an action. */
    private static ResolveInfo otherApp(String packageName, String activity, String action) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + activity;
        app.filter = new IntentFilter(action);
        return app;
    }

    /** A browser that the package manager offers for web addresses, as AppAuth looks for one. */
    private static void installBrowser(Application app) {
        ResolveInfo browser = otherApp(BROWSER, ".Browser", Intent.ACTION_VIEW);
        browser.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        browser.filter.addDataScheme("http");
        browser.filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE), browser);
        PackageInfo info = new PackageInfo();
        info.packageName = BROWSER;
        info.signatures = new Signature[] {new Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The browser's part of signing in: posts the form of the kept page with the user and password. */
    private void signIn(String user, String password) throws Exception {
        if (browserUrl == null) {
            throw new IllegalStateException("no web page is open");
        }
        String page = read(open(browserUrl));
        StringBuilder form = new StringBuilder("user=" + URLEncoder.encode(user, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8"));
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            form.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(
                    hidden.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">")
                            .replace("&amp;", "&"), "UTF-8"));
        }
        HttpURLConnection post = open(browserUrl.substring(0, browserUrl.indexOf('?')));
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        String next = post.getHeaderField("Location");
        System.out.println("-- browser: " + post.getResponseCode() + (next != null ? " on to " + next : " " + read(post)));
        if (next != null) {
            browserUrl = null;
            start(new Intent(Intent.ACTION_VIEW, Uri.parse(next)).addCategory(Intent.CATEGORY_BROWSABLE));
        }
    }

    /** A connection that trusts the stand-in's certificate, as a browser whose user accepted it. */
    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("standin", CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(server.certificatePem().getBytes(StandardCharsets.US_ASCII))));
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
            ((HttpsURLConnection) connection).setHostnameVerifier((host, session) -> true);
        }
        return connection;
    }

    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                && String.valueOf(intent.getData().getScheme()).startsWith("http")) {
            browserUrl = intent.getDataString();
            System.out.println("-- browser opens " + browserUrl);
            return;
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside(intent);
            return;
        }
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0
                && stack.stream().anyMatch(c -> c.get().getClass() == type && !c.get().isFinishing())) {
            while (stack.peek().get().getClass() != type) {
                end(stack.pop());
            }
            System.out.println("-- back to " + type.getSimpleName() + " " + intent);
            stack.peek().newIntent(intent).restart().resume();
            return;
        }
        while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
            end(stack.pop());
        }
        System.out.println("-- starts " + type.getSimpleName() + " " + intent);
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent);
        // the orientation that the manifest asks for, as the system sets it before onCreate
        started.get().setRequestedOrientation(info.activityInfo.screenOrientation);
        started.setup();
        startedBy.put(started.get(), intent);
        stack.push(started);
    }

    private View find(String key) {
        View view = find(popup() != null ? popup() : screen(), key);
        if (view == null) {
            throw new IllegalArgumentException("no view with id or text '" + key + "'");
        }
        return view;
    }

    /** tap ID @ TEXT: the view ID in the row that shows TEXT (the nearest enclosing view that holds both). */
    private View find(String key, String text) {
        for (View row = find(text); row.getParent() instanceof View; row = (View) row.getParent()) {
            View found = find(row, key);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view '" + key + "' in the row of '" + text + "'");
    }

    private View find(View view, String key) {
        return find(view, v -> v.isShown() && (key.equals(idName(v))
                || v instanceof TextView && key.contentEquals(((TextView) v).getText())));
    }

    /** The showing dialog's window, else the top activity's. */
    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
    }

    private void show(String step) {
        System.out.println("== after: " + step);
        if (stack.isEmpty()) {
            System.out.println("(no activity)");
            return;
        }
        Activity activity = stack.peek().get();
        System.out.println("activity: " + activity.getClass().getSimpleName() + "  title: " + activity.getTitle());
        print(activity.getWindow().getDecorView(), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), 1);
        }
        if (popup() != null) {
            System.out.println("popup:");
            print(popup(), 1);
        }
        showScripts();
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    private void print(View view, int depth) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        StringBuilder line = new StringBuilder();
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            line.append(" hint \"").append(((TextView) view).getHint()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (!view.isEnabled()) {
            line.append(" [disabled]");
        }
        if (line.length() > 0) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), line.length() > 0 ? depth + 1 : depth);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return null;
        }
    }

    /** Types TEXT into the screen's search field (a SearchView), as a user types a query. */
    private void query(String text) {
        View search = find(screen(), androidx.appcompat.widget.SearchView.class::isInstance);
        if (search == null) {
            throw new IllegalArgumentException("no search field");
        }
        ((androidx.appcompat.widget.SearchView) search).setQuery(text, false);
    }

    /** Taps the row of a list (AdapterView) that shows ID-OR-TEXT, as the list hands on a tap on its row. */
    private void item(String key) {
        View list = find(screen(), android.widget.AdapterView.class::isInstance);
        View row = list == null ? null : find(list, key);
        if (row == null) {
            throw new IllegalArgumentException("no list row with id or text '" + key + "'");
        }
        click(row);
    }

    /** The first view, depth first, that matches. */
    private static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A display's link to a point (opens its detail) or, naming a parameter, to a parameter (opens
     * its trend), through the detail router as the screen's section view hands it on:
     * link POINT [VIEW|-] [PARAM|-] [METADATA-JSON]
     */
    private void link(String[] words) {
        String view = words.length > 1 && !words[1].equals("-") ? words[1] : null;
        String param = words.length > 2 && !words[2].equals("-") ? words[2] : null;
        app.bratanex.DetailNavigationArgs args = new app.bratanex.DetailNavigationArgs(words[0], view, param, null,
                words.length > 3 ? words[3] : null);
        app.detail.DetailRouter router = new app.detail.DetailRouter(stack.peek().get());
        if (args.getKey() == null) {
            router.openDetail(args);
        } else {
            router.navigateToDetail(args);
        }
    }

    /** A tap on the shown trend chart at x (a fraction of its plot area's width): moves the marker line. */
    private void marker(float x) {
        app.trend.TrendFragment trend = trendFragment(stack.peek().get().getWindow().getDecorView());
        android.graphics.Rect plot = trend.chart.getPlotAreaRect();
        trend.markerline.onSingleTouchUp(trend.chart, new android.graphics.PointF(
                plot.left + x * plot.width(), plot.exactCenterY()));
    }

    private static app.trend.TrendFragment trendFragment(View root) {
        View chart = root.findViewById(com.honeywell.operate.R.id.chart);
        if (chart == null) {
            throw new IllegalArgumentException("no trend chart shown");
        }
        androidx.fragment.app.Fragment fragment = androidx.fragment.app.FragmentManager.findFragment(chart);
        while (!(fragment instanceof app.trend.TrendFragment)) { // the chart's own fragment sits inside the trend's
            fragment = fragment.getParentFragment();
        }
        return (app.trend.TrendFragment) fragment;
    }

    /** Prints the shown trend chart's series: point count, first and last point (time, value). */
    private static void chart(View root) {
        com.rentavan.charts.ShinobiChart chart = trendFragment(root).chart;
        System.out.println("-- chart x " + chart.getXAxis().getCurrentDisplayedRange() + ", "
                + chart.getSeries().size() + " series");
        for (com.rentavan.charts.Series<?> series : chart.getSeries()) {
            List<? extends com.rentavan.charts.Data<?, ?>> points = series.getDataAdapter().getDataPointsForDisplay();
            int n = points.size();
            System.out.println("   plot " + ((app.trend.TrendDataAdapter) series.getDataAdapter()).getSampleCount() + ": "
                    + n + " points" + (n > 0 ? ", first " + text(points.get(0)) + ", last " + text(points.get(n - 1)) : ""));
        }
    }

    private static String text(com.rentavan.charts.Data<?, ?> point) {
        Object x = point.getX();
        return "(" + (x instanceof java.util.Date ? ((java.util.Date) x).getTime() / 1000 : x) + ", " + point.getY() + ")";
    }

    /** The user closes every screen of the app and opens it again from the launcher. */
    private void restart() throws Exception {
        while (!stack.isEmpty()) {
            end(stack.pop());
        }
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The device has a fingerprint sensor with one finger enrolled; the step fingerprint lays it on. */
    private static void installFingerprint(Application app) {
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    /** Changes the stand-in's plant as a field operator would: "plant POINT PARAM VALUE" writes a number. */
    private void plant(String point, String paramValue) {
        String[] pv = paramValue.split("\\s+");
        synchronized (server.plant()) {
            System.out.println("-- plant: " + point + "." + pv[0] + " = " + pv[1] + " (status "
                    + server.plant().write(point, pv[0], Double.valueOf(pv[1]), true, "field") + ")");
        }
    }

    /** The content of the showing popup window (a drop-down), which taps reach first; null when none shows. */
    private static View popup() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** A tap on a view reaches the innermost clickable view that holds it, as a touch does. */
    private static View clickable(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target.isClickable() ? target : view;
    }

    /** For the job tests: the sign-in to the stand-in as start/signin.txt has it, on to the summary. */
    public static final List<String> SIGN_IN = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
            "wait 500", "back", "type login_server localhost", "tap login_button_login", "wait 3000", "tap Continue",
            "wait 2000", "signin operator plant-1", "wait 4000"));

    /** For the job tests: the app opened again, as start/autoconnect.txt has it: it connects by itself and only the browser asks. */
    public static final List<String> SIGN_IN_AGAIN = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
            "restart", "wait 500", "back", "wait 3000", "signin operator plant-1", "wait 4000"));

    /** As transcript, with these steps after SIGN_IN. */
    protected String signedIn(java.util.function.Consumer<standin.Plant> prepare,
            java.util.function.Consumer<Activity> then, String... steps) throws Exception {
        List<String> all = new java.util.ArrayList<>(SIGN_IN);
        all.addAll(java.util.Arrays.asList(steps));
        return transcript(prepare, then, all.toArray(new String[0]));
    }

    /**
     * For the job tests: plays these steps from the program's start with the stand-in running (its
     * plant given to prepare first), hands the activity on top to then, ends the screens, and gives
     * back what the host printed.
     */
    protected String transcript(java.util.function.Consumer<standin.Plant> prepare,
            java.util.function.Consumer<Activity> then, String... steps) throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        server = StandInServer.start("localhost", StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT,
                StandInServer.SIGN_IN_PORT);
        prepare.accept(server.plant());
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            play(java.util.Arrays.asList(steps));
            if (then != null) {
                then.accept(stack.peek().get());
                take("wait 3000");
                show("then");
            }
        } finally {
            end(); // so that no frame of these screens runs into the next test
            System.setOut(out);
            server.stop();
        }
        return printed.toString();
    }

    /**
     * standin stop|start: the control server stops answering, as on a lost network (its streams end,
     * new connections wait), or answers again. A server that refuses connections sends the app to
     * the login at once: its reconnect takes a failed register for an AuthFailure.
     */
    private void standIn(String what) {
        server.answer(!"stop".equals(what));
        System.out.println("-- stand-in " + what);
    }

    /** background SECONDS: the app goes to the background (the app reads the real clock), and the user brings it back. */
    private void background(long seconds) throws Exception {
        stack.peek().pause().stop();
        System.out.println("-- in the background for " + seconds + " s");
        take("wait " + seconds * 1000);
        stack.peek().restart().resume();
    }

    /** The push service's side: the app's messaging service, created as the system would. */
    private com.google.firebase.messaging.FirebaseMessagingService pushService() throws Exception {
        Class<? extends android.app.Service> type = Class.forName(RuntimeEnvironment.getApplication().getPackageName()
                + ".services.pushnotifications.PushMessagingService").asSubclass(android.app.Service.class);
        return (com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService(type).create().get();
    }

    /** push POINT TITLE | BODY: delivers a data message as the push service does, and shows the notification. */
    private void push(String message) throws Exception {
        String[] parts = message.split("\\s+", 2);
        String[] text = parts[1].split("\\|", 2);
        Map<String, String> data = new java.util.HashMap<>();
        data.put("equipmentPoint", parts[0]);
        data.put("title", text[0].trim());
        data.put("body", text[1].trim());
        pushService().onMessageReceived(new com.google.firebase.messaging.RemoteMessage("standin", data, null));
        for (android.app.Notification shown : shadowOf((android.app.NotificationManager) RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("-- notification: " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " / " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    /** notification: the user taps the newest notification. */
    private void openNotification() throws Exception {
        org.robolectric.shadows.ShadowNotificationManager shown = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        android.app.PendingIntent tap = shown.getNotification(shown.size() - 1).contentIntent;
        start(shadowOf(tap).getSavedIntent());
    }

    /** A tap: on a list's row (preferences, a dialog's choices) it is the list's item click; a disabled view takes none. */
    private static void click(View view) {
        if (!clickable(view).isEnabled()) {
            return;
        }
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        clickable(view).performClick();
    }

    /** Ends an activity that finishes or is cleared away: stopped first unless it already is. */
    private static void end(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        if (!(activity instanceof androidx.lifecycle.LifecycleOwner) || ((androidx.lifecycle.LifecycleOwner) activity)
                .getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    // ---- the web pages' part: Robolectric's WebView runs no JavaScript, so the host plays the page ----

    /** A WebView that keeps every script the app evaluates in it and every key it is sent. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class RecordingWebView extends org.robolectric.shadows.ShadowWebView {
        public static final List<String> SCRIPTS = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        /** Requests handed to the test drive's page: its web view and the script. */
        static final List<Object[]> SENT = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        @org.robolectric.annotation.RealObject private android.webkit.WebView self;

        @org.robolectric.annotation.Implementation
        protected void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            if (script.startsWith("app.handleSend(")) {
                SENT.add(new Object[] {self, script});
            } else if (!script.contains("BlinkEvent")) {
                SCRIPTS.add(script);
            }
            tableUpdate(script);
        }

        @org.robolectric.annotation.Implementation
        protected boolean dispatchKeyEvent(android.view.KeyEvent event) {
            SCRIPTS.add("(key " + android.view.KeyEvent.keyCodeToString(event.getKeyCode()) + ")");
            return true;
        }

        /**
         * The window's visible frame as the device gives it: the display less the window's visible
         * insets (the soft keyboard that the `keyboard` step opens); Robolectric's gives the display only.
         */
        @org.robolectric.annotation.Implementation
        protected void getWindowVisibleDisplayFrame(android.graphics.Rect outRect) {
            super.getWindowVisibleDisplayFrame(outRect);
            android.graphics.Rect visible = visibleInsets(self);
            if (visible != null) {
                outRect.set(outRect.left + visible.left, outRect.top + visible.top,
                        outRect.right - visible.right, outRect.bottom - visible.bottom);
            }
        }
    }

    /** Prints the scripts the app evaluated in its web pages since the last step (the page's input). */
    private void showScripts() {
        for (View popup : popups()) {
            if (popup() == null || popup().getRootView() != popup) { // the latest one shows above
                System.out.println("popup:");
                print(popup, 1);
            }
        }
        synchronized (RecordingWebView.SCRIPTS) {
            for (String script : RecordingWebView.SCRIPTS) {
                System.out.println("page <- " + (script.length() > 700 ? script.substring(0, 700) + "..." : script));
            }
            RecordingWebView.SCRIPTS.clear();
        }
    }

    /** The loaded web view of the screen that holds the named JavaScript interface. */
    private static android.webkit.WebView webView(View view, String name) {
        return (android.webkit.WebView) find(view, v -> v instanceof android.webkit.WebView
                && shadowOf((android.webkit.WebView) v).getLastLoadedUrl() != null
                && shadowOf((android.webkit.WebView) v).getJavascriptInterface(name) != null);
    }

    /**
     * The display page's call: METHOD of the page's equipmentPlugin with ARGS, as the page's script
     * makes it (one argument takes the rest of the line, several are split at spaces).
     */
    private void page(String method, String args) throws Exception {
        android.webkit.WebView view = webView(stack.peek().get().getWindow().getDecorView(), "equipmentPlugin");
        if (view == null) {
            throw new IllegalStateException("no display page is loaded");
        }
        System.out.println("-- page " + shadowOf(view).getLastLoadedUrl() + " calls " + method + " " + args);
        Object plugin = shadowOf(view).getJavascriptInterface("equipmentPlugin");
        for (java.lang.reflect.Method candidate : plugin.getClass().getMethods()) {
            if (candidate.getName().equals(method)
                    && candidate.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                Class<?>[] types = candidate.getParameterTypes();
                String[] values = types.length == 1 ? new String[] {args} : args.isEmpty() ? new String[0] : args.split("\\s+", types.length);
                Object[] call = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    String value = i < values.length ? values[i] : "undefined";
                    // the WebView hands JavaScript's undefined/null to a String as the text "undefined", to an object as null
                    call[i] = types[i] == int.class ? (Object) Integer.parseInt(value)
                            : types[i] == String.class ? value : null;
                }
                Object result = candidate.invoke(plugin, call);
                if (result != null) {
                    System.out.println("-- page gets " + result);
                }
                return;
            }
        }
        throw new IllegalArgumentException("the page's plugin has no " + method);
    }

    /** The soft keyboard opens (or closes) over the screen, as the input method does on a text field's focus. */
    public static void keyboard(View root, boolean open) throws Exception {
        visibleInsets(root).bottom = open ? root.getHeight() / 3 : 0;
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    /** The part of the view's window that the soft keyboard covers (the window's visible insets); null while not attached. */
    private static android.graphics.Rect visibleInsets(View view) {
        try {
            java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(view);
            if (info == null) {
                return null;
            }
            java.lang.reflect.Field insets = info.getClass().getDeclaredField("mVisibleInsets");
            insets.setAccessible(true);
            return (android.graphics.Rect) insets.get(info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drags across the view from its left to its right end, as a finger slides a slider. */
    private void swipe(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float start = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, start, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200, android.view.MotionEvent.ACTION_UP, view.getWidth() - 1f, y, 0));
    }

    /** Taps a view by id or text in a popup window that is showing (the numeric keypad). */
    private void key(String key) {
        for (View root : popups()) {
            View found = find(root, key);
            if (found != null) {
                found.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("no popup shows '" + key + "'");
    }

    /** The popup windows that are showing. */
    private static List<View> popups() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        List<View> popups = new java.util.ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.isShown() && root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                popups.add(root);
            }
        }
        return popups;
    }

    private static final Map<android.webkit.WebView, org.mozilla.javascript.Scriptable> TEST_DRIVE_PAGES = new IdentityHashMap<>();

    /**
     * The test drive's page answers: the requests the app handed its web view are run through the
     * page's own script, round after round while the replies bring new requests.
     */
    private void testDrive() throws Exception {
        for (int round = 0; round < 20; round++) {
            List<Object[]> sent;
            synchronized (RecordingWebView.SENT) {
                sent = new java.util.ArrayList<>(RecordingWebView.SENT);
                RecordingWebView.SENT.clear();
            }
            if (sent.isEmpty()) {
                return;
            }
            for (Object[] request : sent) {
                String script = (String) request[1];
                System.out.println("-- test-drive page <- " + script.substring(0, script.indexOf(','))
                        + script.substring(script.lastIndexOf(',')));
                runOnTestDrivePage((android.webkit.WebView) request[0], script);
            }
            long end = System.currentTimeMillis() + 400; // the bridge hands each reply on after 300 ms
            while (System.currentTimeMillis() < end) {
                settle();
            }
        }
    }

    /**
     * Runs a script the app evaluated in the test drive's web view as that page would: in Rhino, on
     * the page's own script (run once per web view) with the web view's AndroidPlugin object.
     */
    public static void runOnTestDrivePage(android.webkit.WebView view, String script) throws Exception {
        org.mozilla.javascript.Context js = org.mozilla.javascript.Context.enter();
        try {
            js.setOptimizationLevel(-1);
            js.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            org.mozilla.javascript.Scriptable page = TEST_DRIVE_PAGES.get(view);
            if (page == null) {
                page = testDrivePage(js, view);
                TEST_DRIVE_PAGES.put(view, page);
            }
            js.evaluateString(page, script, "handleSend", 1, null);
        } finally {
            org.mozilla.javascript.Context.exit();
        }
    }

    /** The page the web view loaded, its script run once, with the web view's AndroidPlugin object. */
    private static org.mozilla.javascript.Scriptable testDrivePage(org.mozilla.javascript.Context js,
            android.webkit.WebView view) throws Exception {
        String asset = shadowOf(view).getLastLoadedUrl().replace("file:///android_asset/", "");
        String html;
        try (InputStream in = view.getContext().getAssets().open(asset)) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        org.mozilla.javascript.Scriptable page = js.initStandardObjects();
        org.mozilla.javascript.ScriptableObject.putProperty(page, "window", page);
        org.mozilla.javascript.ScriptableObject.putProperty(page, "bridge",
                org.mozilla.javascript.Context.javaToJS(shadowOf(view).getJavascriptInterface("AndroidPlugin"), page));
        // the plugin as the page sees it, printing each reply's type on its way to the app's object
        js.evaluateString(page, "window.AndroidPlugin = {"
                + " publishMessage: function (key, data) { java.lang.System.out.println('-- test-drive page -> publishMessage(' + key"
                + " + ', ' + (data.match(/type.googleapis.com\\/([\\w.]+)/) || ['', '?'])[1] + ', ' + data.length + ' bytes)');"
                + " bridge.publishMessage(key, data); },"
                + " logInfo: function (m) { java.lang.System.out.println('-- test-drive page logs ' + m); bridge.logInfo(m); },"
                + " logWarn: function (m) { java.lang.System.out.println('-- test-drive page warns ' + m); bridge.logWarn(m); },"
                + " logError: function (m) { java.lang.System.out.println('-- test-drive page error ' + m); bridge.logError(m); } };",
                "plugin", 1, null);
        Matcher script = Pattern.compile("<script>(.*?)</script>", Pattern.DOTALL).matcher(html);
        while (script.find()) {
            js.evaluateString(page, script.group(1), asset, 1, null);
        }
        System.out.println("-- test-drive page " + asset + " runs");
        return page;
    }

    /** A finger drags the screen's list (the first one with rows) up by its height, so the rows below come into view. */
    private static void scroll(View root) {
        View list = find(root, v -> v instanceof android.widget.AbsListView && v.isShown() && ((ViewGroup) v).getChildCount() > 0);
        if (list != null) {
            ((android.widget.AbsListView) list).scrollListBy(list.getHeight());
        }
    }

    /** For the job tests: ends every screen the steps left, so none of their frames runs into the next test. */
    public void end() {
        while (!stack.isEmpty()) {
            end(stack.pop());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final String MAIL = "start.mail";

    /** An e-mail app that the package manager offers for mailto: addresses, as a phone has one. */
    private static void installMail(Application app) {
        ResolveInfo mail = otherApp(MAIL, ".Compose", Intent.ACTION_SENDTO);
        mail.filter.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        // a phone resolves a send intent by its mailto: selector; Robolectric's package manager ignores selectors
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND), mail);
    }

    /** An activity of another app (or of none): prints the intent, its extras and an attached zip's entries. */
    private static void outside(Intent intent) throws Exception {
        System.out.println("-- outside the app: " + intent);
        android.os.Bundle extras = intent.getExtras();
        for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) {
            Object value = extras.get(key);
            System.out.println("   " + key + ": " + (value instanceof String && ((String) value).length() > 200
                    ? ((String) value).substring(0, 200) + "..." : value));
            if (value instanceof Uri && String.valueOf(value).endsWith(".zip")) {
                java.io.File copy = java.io.File.createTempFile("attached", ".zip");
                InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream((Uri) value);
                Files.copy(in, copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                try {
                    in.close();
                } catch (RuntimeException notOpened) {
                    // Robolectric closes a provider's file descriptor by reflection into java.io, which this JVM keeps closed
                }
                System.out.println("   zip, " + copy.length() + " bytes:");
                for (net.lingala.zip4j.model.FileHeader entry : new net.lingala.zip4j.ZipFile(copy).getFileHeaders()) {
                    System.out.println("     " + entry.getFileName() + " " + entry.getUncompressedSize() + " bytes"
                            + (entry.isEncrypted() ? ", encrypted" : ""));
                }
                copy.delete();
            }
        }
    }

    /** noassets: the server shows the user no assets from now on (its asset model holds the point lists only). */
    private void noAssets() {
        synchronized (server.plant()) {
            server.plant().removeAssets();
        }
        System.out.println("-- stand-in: no assets, the lists only");
    }

    /** What each display page last got of its tables: for a table, its cursor and update, and the row of each point. */
    private static final Map<String, Map<String, String>> TABLES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Keeps from a table's update that the app hands its page what the page's script keeps: cursor, update, rows. */
    static void tableUpdate(String script) {
        Matcher head = Pattern.compile("^window\\.postbox\\.publish\\(\"data\\.update\\.(.*?)\", \\{cursorId:'([^']*)'").matcher(script);
        if (!head.find()) {
            return;
        }
        Map<String, String> table = TABLES.computeIfAbsent(head.group(1), name -> new java.util.concurrent.ConcurrentHashMap<>());
        table.put(" cursor", head.group(2));
        Matcher update = Pattern.compile("\\\\\"updateId\\\\\":(\\d+)").matcher(script);
        if (update.find()) {
            table.put(" update", update.group(1));
        }
        Matcher row = Pattern.compile("\\\\\"index\\\\\":(\\d+),.*?\\\\\"point\\\\\":\\\\\"(.*?)\\\\\"").matcher(script);
        while (row.find()) {
            table.put(row.group(2), row.group(1));
        }
    }

    /**
     * row TABLE POINT: a tap on the point's link in a display's table, as the page's script hands it
     * on: tryNavigateInternal with the point and the row's place in the table cursor the page last got.
     */
    private void row(String table, String point) throws Exception {
        Map<String, String> got = TABLES.get(table);
        if (got == null || !got.containsKey(point)) {
            throw new IllegalArgumentException("the page got no row of " + point + " in " + table);
        }
        page("tryNavigateInternal", "{\"point\":\"" + point + "\"} undefined {\"rowIndex\":" + got.get(point)
                + ",\"tableCursorId\":\"" + got.get(" cursor") + "\",\"tableUpdateId\":" + got.getOrDefault(" update", "0") + "} undefined");
    }
}
