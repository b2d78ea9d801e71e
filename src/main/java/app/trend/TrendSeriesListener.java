/*
 * Callbacks for selecting, focusing and loading a series, each keyed by an int.
 */
package app.trend;

public interface TrendSeriesListener {

    void onSelect(int index, boolean key);

    void onFocus(int index);

    void onLoad(int value);
}
