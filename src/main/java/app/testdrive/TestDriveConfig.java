/*
 * Test-drive profile constants: a display name and an email. NONE is null.
 */
package app.testdrive;

public final class TestDriveConfig {
    public static final TestDriveConfig NONE = null;
    public static final String TEST_NAME = "Test Drive";
    public static final String TEST_EMAIL = "user@" + "demo.example";
}
