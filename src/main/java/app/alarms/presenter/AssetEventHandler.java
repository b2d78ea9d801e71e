package app.alarms.presenter;

/**
 * Adds only the presenter's names for the two routes; implementers need only the inherited two.
 */
public interface AssetEventHandler extends AssetEventListener {

    /** The name the alarms presenter uses for a point link: opens the point's detail. */
    default void attach(app.bratanex.DetailNavigationArgs args) {
        navigateToDetail(args);
    }

    /** The name the alarms presenter uses for a parameter link: opens the parameter's trend. */
    default void detach(app.bratanex.DetailNavigationArgs args) {
        navigateToParameterTrend(args);
    }
}
