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

    y.c.p.a<NullableTrendViewSettings> observeViewSettings();

    void showTitle(String title);

    TrendPlotViewSettings getPlotViewSettings(int index);

    y.c.p.a<List<Integer>> observeIndices();

    y.c.p.a<TrendSampleInterval> observeSampleInterval();

    boolean isVisible();

    /**
     * setIndex takes boxed Integer, unlike setSelectionIndex, so null can be passed.
     */
    void setIndex(Integer index);

    boolean isLoading();

    y.c.p.a<List<String>> observeTitles();

    void setDefinition(SectionDefinition definition);

    y.c.p.a<TrendHistoryDataChanged> observeHistoryChanges();

    void refresh();

    boolean isDirty();

}
