/*
 * A mutable holder for one boolean, set at construction and writable afterward.
 */
package app.detail;

public final class BooleanFlag {
    public boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
