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
        // The points are rebuilt from the whole data list on every change.
        points.clear();
        points.addAll(pointFactory.createDataPoints(
                dataList,
                series.internalPointFactory,
                series.pointStore,
                series.pointStyleProvider,
                series.pointTransform,
                series));
        // Capacity is ensured first so toArray can fill the existing buffer. If the buffer is
        // longer than the list, toArray sets the slot after the last point to null.
        series.pointStore.ensurePointBufferCapacity(points.size());
        series.pointStore.pointBuffer = points.toArray(series.pointStore.pointBuffer);
    }
}
