/*
 * Runs two settings screens under Robolectric with an application whose Kodein container has no
 * bindings. The log test turns logging on in the default shared preferences, starts LogManager and
 * writes one non-empty and one empty raw log file into the logs folder. It then clicks the
 * send-logs preference and opens the resulting AppSupport.zip to check which files went in and
 * that each entry is encrypted. The licence test compares the licence screen's text with the
 * bundled asset.
 */
package com.honeywell.operate.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.logging.LogManager;
import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.KodeinAware;
import com.honeywell.operate.R;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsScreensTest.EmptyKodeinApp.class)
public class SettingsScreensTest {
    /**
     * The container is built once per application instance with no bindings, so the screens under
     * test run without the real application's setup.
     */
    public static class EmptyKodeinApp extends Application implements KodeinAware {
        private final Kodein kodein = Kodein.Companion.invoke(false, builder -> Unit.INSTANCE);

        @Override
        public Kodein getKodein() {
            return kodein;
        }
    }

    @Test
    public void sendLogsZipsTheNonEmptyRawLogsEncrypted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is in place before LogManager.start runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_enable_logging", true).commit();
        LogManager.INSTANCE.start(context);
        // The logs folder has to exist once LogManager has started, because Files.write throws if
        // the parent directory is missing.
        File dir = new File(context.getFilesDir(), "logs");
        Files.write(new File(dir, "kept.rawnsloggerdata").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(dir, "empty.rawnsloggerdata").toPath(), new byte[0]);

        LoggingSettingsActivity activity = Robolectric.buildActivity(LoggingSettingsActivity.class).setup().get();
        // Idling the main looper runs posted work, so the preference fragment is attached before
        // it is looked up by the content id.
        shadowOf(Looper.getMainLooper()).idle();
        LoggingSettingsActivity.LoggingPreferencesFragment fragment = (LoggingSettingsActivity.LoggingPreferencesFragment)
                activity.getFragmentManager().findFragmentById(android.R.id.content);
        // The click goes straight to the fragment, so the zip is built without any UI tap.
        fragment.onPreferenceClick(fragment.findPreference("pref_send_logs"));

        ZipFile zip = new ZipFile(new File(dir, "AppSupport.zip"));
        List<String> names = new ArrayList<>();
        for (FileHeader header : zip.getFileHeaders()) {
            names.add(header.getFileName());
            assertTrue(header.isEncrypted());
        }
        assertTrue(names.contains("kept.rawnsloggerdata"));
        // The empty raw log is left out of the zip while the 3-byte one is kept.
        assertTrue(!names.contains("empty.rawnsloggerdata"));
    }

    @Test
    public void licenceScreenShowsTheAgreementText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String text;
        try (InputStream in = context.getAssets().open("licenseagreement.txt")) {
            // CRLF line ends become LF, so the comparison does not depend on how the asset file
            // was saved.
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\r\n", "\n");
        }
        LicenseAgreementActivity activity = Robolectric.buildActivity(LicenseAgreementActivity.class).setup().get();
        TextView shown = activity.findViewById(R.id.licenseAgreementText);
        // The screen's text is expected to end in a newline, so one is added to the asset text
        // only when it lacks one.
        assertEquals(text.endsWith("\n") ? text : text + "\n", shown.getText().toString());
    }
}
