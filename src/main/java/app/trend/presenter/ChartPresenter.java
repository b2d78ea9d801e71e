package app.trend.presenter;

import app.trend.TrendBiasProvider;
import app.trend.TrendDataAccess;
import app.trend.TrendSampleInterval;
import app.trend.TrendSettings;
import app.trend.TrendTimeRange;

import com.honeywell.operate.entities.SectionDefinition;

import java.util.List;

/**
 * Combines data access and bias lookup with observable view settings, indices, intervals and
 * titles.
 */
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

    /**
     * setIndex takes boxed Integer, unlike setSelectionIndex, so null can be passed.
     */
    void setIndex(Integer index);

    boolean isLoading();

    io.reactivex.subjects.BehaviorSubject<List<String>> observeTitles();

    void setDefinition(SectionDefinition definition);

    io.reactivex.subjects.BehaviorSubject<TrendHistoryDataChanged> observeHistoryChanges();

    void refresh();

    boolean isDirty();

}
