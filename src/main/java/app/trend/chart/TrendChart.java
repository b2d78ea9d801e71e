/*
 * Extends a trend data source with chart bookkeeping. It covers enumeration setup, a live update
 * listener, a readiness BehaviorSubject, and index and gap queries for a data window. History
 * updates arrive through applyUpdate. Requested indices and a last-update index are recorded for
 * each sample interval.
 */
package app.trend.chart;

import app.trend.TrendDataSource;
import app.trend.TrendDataWindow;
import app.trend.TrendEnumerationDataUpdate;
import app.trend.TrendHistoryDataUpdate;
import app.trend.TrendLiveDataUpdate;
import app.trend.TrendPointParameter;
import app.trend.TrendSampleInterval;
import app.trend.TrendTimeRange;

import java.util.List;

public interface TrendChart extends TrendDataSource {

    void setup(TrendEnumerationDataUpdate update);

    void setListener(TrendLiveDataUpdate listener);

    List<Integer> getIndices(TrendDataWindow range);

    boolean isEnabled();

    List<Integer> getPendingIndices(TrendSampleInterval duration);

    void setLastUpdate(TrendSampleInterval duration, int updateIndex);

    TrendTimeRange getGap(TrendDataWindow range);

    boolean isSelected(TrendDataWindow range);

    io.reactivex.subjects.BehaviorSubject<Boolean> getReadySubject();

    TrendPointParameter getPointAt(int index);

    List<Integer> getMissingIndices(TrendDataWindow range);

    void applyUpdate(TrendHistoryDataUpdate update);

    void addRequested(TrendSampleInterval duration, List<Integer> indices);
}
