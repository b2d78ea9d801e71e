/*
 * Three view lifecycle stages declared in order, so ordinal comparisons follow that order.
 */
package app.bratanex;

public enum ViewLoadState {
    unloaded,
    viewCreated,
    displayLoaded
}
