/*
 * History series by index, with counts, values, value ranges, and empty and ready flags.
 */
package app.trend;

import java.util.List;

public interface TrendSeriesData {

    List<TrendHistoryValue> getSeriesList(int index);

    int count(int index);

    boolean isEmpty();

    Double getValue(int valueIndex, int seriesIndex);

    TrendValueRange getFirst();

    TrendValueRange getAt(int index);

    boolean isReady();
}
