package app.trend;

/**
 * Final with no members, so it can't be extended and holds nothing.
 */
public final class TrendConstants {
}
