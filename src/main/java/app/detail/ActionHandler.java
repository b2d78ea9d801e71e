/*
 * A single method that receives each DetailInternalNavigationRequest to act on.
 */
package app.detail;

public interface ActionHandler {
    void handle(DetailInternalNavigationRequest navigationRequest);
}
