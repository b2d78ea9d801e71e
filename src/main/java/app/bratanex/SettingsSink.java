/*
 * Receives an enabled flag and an integer level from its caller.
 */
package app.bratanex;

public interface SettingsSink {
    void setEnabled(boolean enabled);

    void setLevel(int level);
}
