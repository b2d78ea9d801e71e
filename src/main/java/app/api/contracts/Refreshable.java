package app.api.contracts;

/**
 * Contract for triggering a refresh.
 */
public interface Refreshable {
    /**
     * This returns nothing, so the caller gets no result or error from the call.
     */
    void refresh();
}
