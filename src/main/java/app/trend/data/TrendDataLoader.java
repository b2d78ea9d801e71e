package app.trend.data;

import app.trend.TrendEnumerationDataUpdate;
import app.trend.TrendHistoryDataUpdate;
import app.trend.TrendLiveDataUpdate;
import app.trend.TrendPointParameter;
import app.trend.TrendSampleInterval;
import app.trend.TrendTimeRange;

import com.honeywell.operate.entities.UpdateInfo;

import java.util.List;

import app.executor.t0;

/**
 * Enumeration and history come through t0 with Exception; sections and updates through y.c.b_2.
 */
public interface TrendDataLoader {

    y.c.b_2<TrendLiveDataUpdate> loadSections(String id);

    t0<TrendEnumerationDataUpdate, Exception> loadEnumeration(List<TrendPointParameter> param);

    t0<TrendHistoryDataUpdate, Exception> loadHistory(TrendSampleInterval period, TrendTimeRange timeRange, int table, List<TrendPointParameter> meta);

    y.c.b_2<UpdateInfo> loadUpdates(String filter);
}
