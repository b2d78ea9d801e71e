/*
 * Two synchronization modes, intermittent or steady, with no attached behavior.
 */
package app.connection;

public enum SyncMode {
    intermittent, steady
}
