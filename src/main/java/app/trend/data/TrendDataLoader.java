package app.trend.data;

import app.trend.TrendEnumerationDataUpdate;
import app.trend.TrendHistoryDataUpdate;
import app.trend.TrendLiveDataUpdate;
import app.trend.TrendPointParameter;
import app.trend.TrendSampleInterval;
import app.trend.TrendTimeRange;

import com.honeywell.operate.entities.UpdateInfo;

import java.util.List;

import nl.komponents.kovenant.Promise;

/**
 * Enumeration and history come through Promise with Exception; sections and updates through io.reactivex.Observable.
 */
public interface TrendDataLoader {

    io.reactivex.Observable<TrendLiveDataUpdate> loadSections(String id);

    Promise<TrendEnumerationDataUpdate, Exception> fetchEnumValues(List<TrendPointParameter> param);

    Promise<TrendHistoryDataUpdate, Exception> fetchPointHistory(TrendSampleInterval period, TrendTimeRange timeRange, int table, List<TrendPointParameter> meta);

    io.reactivex.Observable<UpdateInfo> loadUpdates(String filter);

    /** The live values of a trend's table, by the name the live manager uses. */
    default io.reactivex.Observable<TrendLiveDataUpdate> createLiveData(String id) {
        return loadSections(id);
    }
}
