/*
 * Combines chart data access and bias lookup with presenter state: selection, settings, time
 * range, and BehaviorSubjects for selected view settings, loading indices, sample interval, titles
 * and history changes. The TrendDataAccess methods are defaults that forward to the presenter's
 * own names. An implementer therefore supplies getValueCount, getTrendPoints, getNormalizedValue,
 * getScale and getScaleRange instead. A second group of defaults gives the fragment, axes, legend
 * and marker line other names, each forwarding with the same arguments.
 */
package app.trend.presenter;

import app.trend.TrendBiasProvider;
import app.trend.TrendDataAccess;
import app.trend.TrendPlotValue;
import app.trend.TrendSampleInterval;
import app.trend.TrendSettings;
import app.trend.TrendTimeRange;
import app.trend.TrendValueRange;

import com.honeywell.operate.entities.SectionDefinition;

import java.util.List;

public interface ChartPresenter extends TrendDataAccess, TrendBiasProvider {

    void setSelectionIndex(int index);

    void setSettings(List<TrendSettings> meta);

    void setRange(TrendTimeRange range);

    io.reactivex.subjects.BehaviorSubject<NullableTrendViewSettings> observeViewSettings();

    void showTitle(String title);

    TrendPlotViewSettings getPlotViewSettings(int index);

    io.reactivex.subjects.BehaviorSubject<List<Integer>> observeIndices();

    io.reactivex.subjects.BehaviorSubject<TrendSampleInterval> observeSampleInterval();

    boolean isVisible();

    void setIndex(Integer index);

    boolean isLoading();

    io.reactivex.subjects.BehaviorSubject<List<String>> observeTitles();

    void setDefinition(SectionDefinition definition);

    io.reactivex.subjects.BehaviorSubject<TrendHistoryDataChanged> observeHistoryChanges();

    void refresh();

    boolean isDirty();

    // The names the trend presenter implements these by

    void selectTrend(int index);

    void setSettingTitles(List<TrendSettings> settings);

    TrendPlotViewSettings getTrendAt(int index);

    int getValueCount(int index);

    Double getNormalizedValue(int index, int sampleIndex);

    List<TrendPlotValue> getTrendPoints(int index);

    TrendValueRange getScale();

    TrendValueRange getScaleRange(int index);

    @Override
    default int count(int index) {
        // Each entry count comes from getValueCount for the same index.
        return getValueCount(index);
    }

    @Override
    default List<TrendPlotValue> getEntries(int pointIndex) {
        return getTrendPoints(pointIndex);
    }

    @Override
    default Double getValue(int entryIndex, int valueIndex) {
        // entryIndex passes as the trend index and valueIndex as the sample index, in that order;
        // the boxed Double comes back as getNormalizedValue returns it.
        return getNormalizedValue(entryIndex, valueIndex);
    }

    @Override
    default TrendValueRange getFirst() {
        // The first range is whatever getScale returns.
        return getScale();
    }

    @Override
    default TrendValueRange getAt(int index) {
        return getScaleRange(index);
    }

    // The names the trend fragment, its axes, legend and marker line call these by

    default io.reactivex.subjects.BehaviorSubject<List<Integer>> getLoadingIndicator() {
        // Returns the observeIndices subject itself, so a new subscriber gets its latest list at
        // once.
        return observeIndices();
    }

    default io.reactivex.subjects.BehaviorSubject<List<String>> getTrendList() {
        return observeTitles();
    }

    default io.reactivex.subjects.BehaviorSubject<TrendHistoryDataChanged> getHistoryDataChanged() {
        return observeHistoryChanges();
    }

    default io.reactivex.subjects.BehaviorSubject<NullableTrendViewSettings> getSelectedTrend() {
        return observeViewSettings();
    }

    default io.reactivex.subjects.BehaviorSubject<TrendSampleInterval> getSampleInterval() {
        return observeSampleInterval();
    }

    default void setTrendSettings(List<TrendSettings> settings) {
        // Calls setSettings only; setSettingTitles is a separate method and is not called here.
        setSettings(settings);
    }

    default void start() {
        // Starting is a refresh, so each call to start refreshes again.
        refresh();
    }

    default TrendPlotViewSettings getPlot(int index) {
        return getPlotViewSettings(index);
    }

    default TrendValueRange getRange(int index) {
        // Goes through getAt, so an override of getAt also changes this result. By default the
        // call ends at getScaleRange.
        return getAt(index);
    }
}
