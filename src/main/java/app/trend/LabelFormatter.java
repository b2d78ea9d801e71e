/*
 * Turns a trend point parameter and an index into a display string.
 */
package app.trend;

public interface LabelFormatter {

    String format(TrendPointParameter point, int index);
}
