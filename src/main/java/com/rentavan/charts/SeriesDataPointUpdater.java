/*
 * Rebuilds a series' points each time its data changes. The factory converts the new data using
 * the series' converter, selection data, writer and skip-range checker. The result is then copied
 * into the series' point buffer after that buffer is grown to fit.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Ensures that data points are updated when the data is changed
 */
public class SeriesDataPointUpdater implements SeriesDataListener
{
    private final List<InternalDataPoint> points;
    private final DataPointFactory pointFactory;

    public SeriesDataPointUpdater(DataPointFactory pointFactory)
    {
        points = new ArrayList<InternalDataPoint>();
        this.pointFactory = pointFactory;
    }

    @Override
    public void onSeriesDataChanged(Series<?> series, List<? extends Data<?, ?>> dataList)
    {
        // The list is reused and cleared, so only the latest data's points remain.
        points.clear();
        points.addAll(pointFactory.create(
                dataList,
                series.pointConverter,
                series.seriesData,
                series.pointWriter,
                series.skipRangeChecker,
                series));
        series.seriesData.ensurePointBufferCapacity(points.size());
        // toArray fills the given buffer when it is large enough and returns a new array
        // otherwise. Either way the result is stored back as the buffer.
        series.seriesData.pointBuffer = points.toArray(series.seriesData.pointBuffer);
    }
}
