/*
 * Immutable holder for one integer event code, fixed at construction.
 */
package app.logging;

public final class TrackingEvent {
    public final int code;

    public TrackingEvent(int code) {
        this.code = code;
    }
}
