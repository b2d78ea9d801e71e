/*
 * Listens for data changes and rebuilds the internal point list from scratch each time, so it
 * holds only the latest conversion.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a line series' data to display values through its interpolator and
 * stores the resulting internal points in the series data.
 */
public class LineSeriesDataProcessor implements SeriesDataListener {

    /**
     * Reused between calls; it is cleared before each rebuild, and this same list object is what
     * gets passed to setPoints.
     */
    private final List<InternalDataPoint> interpolatedPoints = new ArrayList<>();
    private final DataPointFactory pointPipeline;

    public LineSeriesDataProcessor(DataPointFactory pointPipeline) {
        this.pointPipeline = pointPipeline;
    }

    private <Tx, Ty> List<? extends Data<?, ?>> valuesForDisplay(DataValueInterpolator<?, ?> interpolator,
                                                                 List<? extends Data<?, ?>> rawData) {
        return interpolator.getDataValuesForDisplay(rawData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSeriesDataChanged(Series<?> series, List<? extends Data<?, ?>> rawData) {
        // Raw type because the interpolator's value types are not known here; the cast means any
        // series that is not a LineSeries throws ClassCastException.
        @SuppressWarnings("rawtypes")
        DataValueInterpolator interpolator = ((LineSeries) series).getInterpolator();
        interpolatedPoints.clear();
        // This local shadows the field, which is reached through this below.
        List<? extends Data<?, ?>> interpolatedPoints = valuesForDisplay(interpolator, rawData);
        this.interpolatedPoints.addAll(pointPipeline.create(
                interpolatedPoints,
                series.pointConverter,
                series.seriesData, series.pointWriter,
                series.skipRangeChecker, series));
        series.seriesData.setPoints(this.interpolatedPoints);
    }
}
