/*
 * Orders items by pixel position for sorting. Each item is cast to TrendMarkerLineSeriesLabel,
 * whatever T is.
 */
package app.alarms.layout;

import com.honeywell.operate.modules.trend.markerline.TrendMarkerLineSeriesLabel;

import java.util.Comparator;

public final class MarkerLineComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T item, T item1) {
        // Kotlin's compareValues sorts a null position, if one occurs, before any value. An item
        // that is not a label throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((TrendMarkerLineSeriesLabel)item).getPixelPosition(), ((TrendMarkerLineSeriesLabel)item1).getPixelPosition());
    }

}
