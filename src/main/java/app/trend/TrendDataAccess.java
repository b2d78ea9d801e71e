/*
 * Read access by index to plot entries, per-index counts and values, and value ranges, either the
 * first one or one by index.
 */
package app.trend;

import java.util.List;

public interface TrendDataAccess {

    int count(int index);

    List<TrendPlotValue> getEntries(int pointIndex);

    Double getValue(int entryIndex, int valueIndex);

    TrendValueRange getFirst();

    TrendValueRange getAt(int index);
}
