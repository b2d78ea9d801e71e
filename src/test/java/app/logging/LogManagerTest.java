/*
 * Checks what LogManager.start does to the "logs" folder under the app files dir when the logging
 * preference is on. The setup seeds 28 one-byte raw log files, with modification times one second
 * apart, and an AppSupport.zip. The test then starts logging and flushes. It expects the three
 * oldest raw files and the zip gone, the rest kept, and one new raw file holding the startup
 * message.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogManagerTest {
    @Test
    public void startKeepsTheNewest25RawLogsDropsArchivesAndLogsToANewFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before start reads preferences.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_enable_logging", true).commit();
        File dir = new File(context.getFilesDir(), "logs");
        dir.mkdirs();
        for (int i = 0; i < 28; i++) {
            File old = new File(dir, "old" + i + ".rawnsloggerdata");
            Files.write(old.toPath(), new byte[] {1});
            // old0 gets the earliest time and old27 the latest, so age order matches index order.
            old.setLastModified(1_000_000_000L + i * 1000L);
        }
        File archive = new File(dir, "AppSupport.zip");
        Files.write(archive.toPath(), new byte[] {1});

        LogManager.INSTANCE.start(context);
        LogManager.INSTANCE.getLogger().flush();

        for (int i = 0; i < 28; i++) {
            // Trace: of 28 seeded files the newest 25 are kept, so old0 to old2 are deleted and
            // old3 to old27 remain.
            assertEquals("old" + i, i >= 3, new File(dir, "old" + i + ".rawnsloggerdata").exists());
        }
        assertFalse(archive.exists());
        File[] raw = dir.listFiles(RawLogDataFilter.INSTANCE);
        // The 25 kept old files plus the one file start created.
        assertEquals(26, raw.length);
        File newest = null;
        // The only raw file not named old* is the one start opened for this run.
        for (File each : raw) if (!each.getName().startsWith("old")) newest = each;
        String written = new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("Enabled logging to file"));
    }
}
