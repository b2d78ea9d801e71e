/*
 * A single callback, onUpdate, with no arguments or result.
 */
package app.common;

public interface Refreshable {
    void onUpdate();
}
