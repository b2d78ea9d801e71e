package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks which points of a series a layout step works on.
 */
public abstract class RangeStrategy {

    /** The series' data points. */
    public static final RangeStrategy DEFAULT = new RangeStrategy() {
        @Override
        public InternalDataPoint[] getDataPoints(CartesianSeries<?> series) {
            return series.seriesData.getDataPoints();
        }
    };

    /** The data points, where a line's markers go. */
    public static final RangeStrategy PRIMARY = DEFAULT;

    /** The points a line is drawn through. */
    public static final RangeStrategy SECONDARY = new RangeStrategy() {
        @Override
        public InternalDataPoint[] getDataPoints(CartesianSeries<?> series) {
            InternalDataPoint[] points = series.seriesData.points;
            return points.length > 0 ? points : series.seriesData.getDataPoints();
        }
    };

    /** The data points with a value not below zero. */
    public static final RangeStrategy POSITIVE = new RangeStrategy() {
        @Override
        public InternalDataPoint[] getDataPoints(CartesianSeries<?> series) {
            return filter(series, true);
        }
    };

    /** The data points with a value below zero. */
    public static final RangeStrategy NEGATIVE = new RangeStrategy() {
        @Override
        public InternalDataPoint[] getDataPoints(CartesianSeries<?> series) {
            return filter(series, false);
        }
    };

    private static InternalDataPoint[] filter(CartesianSeries<?> series, boolean positive) {
        List<InternalDataPoint> result = new ArrayList<InternalDataPoint>();
        for (InternalDataPoint point : series.seriesData.getDataPoints()) {
            double value = series.orientation == Series.Orientation.HORIZONTAL ? point.y : point.x;
            if ((value >= 0) == positive) {
                result.add(point);
            }
        }
        return result.toArray(new InternalDataPoint[0]);
    }

    public abstract InternalDataPoint[] getDataPoints(CartesianSeries<?> series);
}
