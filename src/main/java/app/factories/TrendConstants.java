package app.factories;

/**
 * Final, so it can't be extended. The trend screens' title is set from resources at start-up.
 */
public final class TrendConstants {
    public static String currentTitle = "";
}
