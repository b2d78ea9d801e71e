/*
 * Feeds one fixed history block and one enum table through TrendDataSource and TrendRepository,
 * then checks the request sent and what the chart reads back. A proxy PointDataApi records each
 * getPointHistory request and answers it with the block; any other call gets the enum response.
 * The NavigationListApi proxy returns null for everything. applyUpdate loads the block before
 * setup adds the enum texts, and the range and title are then read back.
 */
package app.trend.data;

import static org.junit.Assert.assertEquals;

import app.api.contracts.NavigationListApi;
import app.api.contracts.PointDataApi;
import app.logging.TrackingEvent;
import app.trend.TrendHistoryDataUpdate;
import app.trend.TrendHistoryValue;
import app.trend.TrendPointParameter;
import app.trend.TrendSampleInterval;
import app.trend.TrendSeriesData;
import app.trend.TrendTimeRange;
import app.trend.chart.TrendRepository;

import com.honeywell.operate.entities.PointHistoryRequest;
import com.honeywell.operate.entities.PointHistoryResponse;
import com.honeywell.operate.entities.TrendTime;
import com.honeywell.operate.entities.TrendValue;

import hsc.PointDataMessages;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.komponents.kovenant.Kovenant;
import nl.komponents.kovenant.Promise;

import org.junit.Test;

/** A history block and the enum texts, from the point data service to the values the chart draws. */
public class TrendDataSourceTest {

    @Test
    public void historyBlockBecomesTheChartSeriesAndEnumOrdinalsTheirTexts() throws Exception {
        // Times count in seconds: oneMinute becomes an interval of 60 in the request, and the
        // samples step by 60.
        int t0 = 60_000;
        TrackingEvent good = new TrackingEvent(192);
        TrackingEvent bad = new TrackingEvent(0);
        // Three timestamps 60 apart and two series, FLOW and STATE of PUMP1. Only FLOW's third
        // sample carries the bad tracking code.
        PointHistoryResponse history = new PointHistoryResponse(
                Arrays.asList(new TrendTime(t0, 0), new TrendTime(t0 + 60, 0), new TrendTime(t0 + 120, 0)),
                Arrays.asList(new TrendValue(Arrays.asList(1.5, 2.5, 3.5), Arrays.asList(good, good, bad)),
                        new TrendValue(Arrays.asList(0.0, 1.0, 1.0), Arrays.asList(good, good, good))));
        PointDataMessages.EnumValuesResponse enums = PointDataMessages.EnumValuesResponse.newBuilder()
                .addEnums(PointDataMessages.EnumValueSet.newBuilder()
                        .setPointParam(PointDataMessages.PointParameters.newBuilder().setPointName("PUMP1").setParameterName("STATE"))
                        .addValues(PointDataMessages.EnumValue.newBuilder().setOrdinal(0).setText("Stopped"))
                        .addValues(PointDataMessages.EnumValue.newBuilder().setOrdinal(1).setText("Running")))
                .build();
        List<PointHistoryRequest> asked = new ArrayList<>();
        PointDataApi pointData = (PointDataApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PointDataApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPointHistory")) {
                        asked.add((PointHistoryRequest) args[0]);
                        return Promise.Companion.ofSuccess(history, Kovenant.INSTANCE.getContext());
                    }
                    return Promise.Companion.ofSuccess(enums, Kovenant.INSTANCE.getContext());
                });
        NavigationListApi cursors = (NavigationListApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NavigationListApi.class}, (proxy, method, args) -> null);
        TrendDataSource source = new TrendDataSource(pointData, cursors);
        List<TrendPointParameter> points =
                Arrays.asList(new TrendPointParameter("PUMP1", "FLOW"), new TrendPointParameter("PUMP1", "STATE"));

        TrendHistoryDataUpdate block =
                source.fetchPointHistory(TrendSampleInterval.oneMinute, new TrendTimeRange(t0, t0 + 5940), 0, points).get();
        TrendRepository chart = new TrendRepository(2);
        chart.applyUpdate(block);
        chart.setup(source.fetchEnumValues(points).get());

        // samples one interval apart over the block, its end taking in the last sample's interval
        assertEquals(60, asked.get(0).getInterval());
        // Trace: 60_000 + 5940 = 65_940, plus 59 gives 65_999, the last second of the final
        // one-minute interval.
        assertEquals(t0 + 5940 + 59, asked.get(0).getEndTime());
        // good samples are drawn, a bad one breaks the line
        TrendSeriesData series = chart.getRange(TrendSampleInterval.oneMinute);
        // Series 0 is FLOW: 1.5 and 2.5 at their times, then the bad sample at t0 + 120 becomes
        // two null entries at that time.
        assertEquals(Arrays.asList(new TrendHistoryValue(1.5, t0), new TrendHistoryValue(2.5, t0 + 60),
                new TrendHistoryValue(null, t0 + 120), new TrendHistoryValue(null, t0 + 120)), series.getSeriesList(0));
        // an enumerated sample reads as its text
        assertEquals("Running", chart.getTitle().format(points.get(1), series.getValue(1, t0 + 60).intValue()));
    }
}
