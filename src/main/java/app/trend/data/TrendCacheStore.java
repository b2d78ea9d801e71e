/*
 * Caches trend points and data sources by period or index. It reports which indices are pending
 * for a period and sample interval, and applies data windows. The series listener is held through
 * a WeakReference, so the store does not keep it alive. The default methods at the end are aliases
 * that pass their arguments through in the same order.
 */
package app.trend.data;

import app.trend.TrendDataSource;
import app.trend.TrendDataWindow;
import app.trend.TrendPointParameter;
import app.trend.TrendSampleInterval;
import app.trend.TrendSeriesListener;
import app.trend.TrendSettings;

import java.lang.ref.WeakReference;
import java.util.List;

public interface TrendCacheStore {

    TrendPointParameter getPoint(int index, int period);

    List<Integer> getPendingIndices(int period, TrendSampleInterval duration);

    void applyWindow(int window, TrendDataWindow index);

    List<Integer> getWindowIndices(int window, TrendDataWindow index);

    Integer indexOf(String id);

    TrendDataSource getDataSource(int duration);

    void setListener(WeakReference<TrendSeriesListener> listener);

    void setItems(List<TrendSettings> models);

    // The names the trend presenter calls these by

    default void register(WeakReference<TrendSeriesListener> listener) {
        setListener(listener);
    }

    default TrendDataSource getProvider(int index) {
        return getDataSource(index);
    }

    default List<Integer> getHistory(int index, TrendSampleInterval duration) {
        // The int argument becomes the period for getPendingIndices; the indices come back
        // unchanged.
        return getPendingIndices(index, duration);
    }

    default void setWindow(int index, TrendDataWindow window) {
        // The int is the window slot and the TrendDataWindow the window to apply, the same order
        // applyWindow takes.
        applyWindow(index, window);
    }

    default List<Integer> findIndices(int index, TrendDataWindow window) {
        return getWindowIndices(index, window);
    }
}
