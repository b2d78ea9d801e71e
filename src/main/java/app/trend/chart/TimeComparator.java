/*
 * Orders items by their TrendTime time; each item is cast, whatever T is.
 */
package app.trend.chart;

import com.honeywell.operate.entities.TrendTime;

import java.util.Comparator;

public final class TimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T item, T item1) {
        // An item that is not a TrendTime throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((TrendTime)item).getTime(), ((TrendTime)item1).getTime());
    }

}
