package app.factories;

/**
 * Final, so it can't be extended. The trend screens' title is set from resources at start-up.
 */
public final class TrendConstants {
    public static String currentTitle = "";

    /** Titles of the filter tree's point-list root, a heading that is not picked as a filter. */
    public static final java.util.List<String> LIST_NAMES = java.util.Collections.singletonList("Point Lists");
}
