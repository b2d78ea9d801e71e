/*
 * Converts between user data and internal points. convertDataPoint maps x and y through the axes'
 * convertPoint and records the source index. The static createPoint methods go the other way
 * through transformInternalValueToUser, using the stored index to ask the series whether the point
 * is selected. Multi-value points choose their domain and range axes by orientation and produce
 * either a four-value or a two-value point.
 */
package com.rentavan.charts;

public class DataPointConverter implements InternalDataPointFactory {

    @Override
    public InternalDataPoint convertDataPoint(Data<?, ?> dataPoint, Series<?> series, int index) {
        final Axis<?, ?> xAxis = series.getXAxis();
        final Axis<?, ?> yAxis = series.getYAxis();

        final double x;
        final double y;

        // Both axes must be set, otherwise the conversion throws.
        if (xAxis == null || yAxis == null) {
            throw new IllegalStateException("Axes cannot be null when converting data points.");
        }

        x = xAxis.convertPoint(dataPoint.getX());
        y = yAxis.convertPoint(dataPoint.getY());

        InternalDataPoint internalDataPoint = new InternalDataPoint(x, y);
        // The index is kept so later code can find the original data entry, as the candlestick
        // builder does for styles and this class does for selection state.
        internalDataPoint.index = index;
        
        return internalDataPoint;
    }

    // utility methods to convert InternalDataPoints to DataPoints

    private static DataPoint<?, ?> createPoint(double x, double y, boolean selected, CartesianSeries<?> series) {
        // This path always uses the X axis for x and the Y axis for y, whatever the orientation.
        Comparable domainValue = series.getXAxis().transformInternalValueToUser(x);
        Comparable rangeValue = series.getYAxis().transformInternalValueToUser(y);
        return new DataPoint(domainValue, rangeValue, selected);
    }

    private static DataPoint<?, ?> createMultiValuePoint(double x, InternalDataPoint point, CartesianSeries<?> series) {
        Axis<?, ?> domainAxis = getDomainAxis(series);
        Axis<?, ?> rangeAxis = getRangeAxis(series);
        Comparable domainValue = domainAxis.transformInternalValueToUser(x);
        // The values map must contain Low and High. If either is missing, calling doubleValue on
        // null throws.
        Comparable lowRangeValue = rangeAxis.transformInternalValueToUser(point.values.get("Low").doubleValue());
        Comparable highRangeValue = rangeAxis.transformInternalValueToUser(point.values.get("High").doubleValue());

        Double openValue = point.values.get("Open");
        Double closeValue = point.values.get("Close");
        // The four-value form needs both Open and Close. For example, a point with Open but no
        // Close falls back to the low/high form.
        if (openValue != null && closeValue != null) {
            Comparable openRangeValue = rangeAxis.transformInternalValueToUser(openValue);
            Comparable closeRangeValue = rangeAxis.transformInternalValueToUser(closeValue);
            return new MultiValueDataPoint    (
                    domainValue,
                    lowRangeValue,
                    highRangeValue,
                    openRangeValue, closeRangeValue,
                    series.isPointSelected(point.index));
        } else {
            return new MultiValueDataPoint(
                    domainValue,
                    lowRangeValue,
                    highRangeValue,
                    series.isPointSelected(point.index));
        }
    }

    public static DataPoint<?, ?> createPoint(InternalDataPoint point, CartesianSeries<?> series) {
        if (point.multiValue) {
            // Multi-value points take their domain value from point.x, and their range values from
            // the map.
            return createMultiValuePoint(point.x, point, series);
        } else {
            return createPoint(point.x, point.y, series.isPointSelected(point.index), series);
        }
    }

    /**
     * The coordinates come from point2D, while the selection state comes from the internal point's
     * index.
     */
    public static DataPoint<?, ?> createPoint(Point2D point2D, InternalDataPoint point, CartesianSeries<?> series) {
        return createPoint(point2D.x, point2D.y, series.isPointSelected(point.index), series);
    }

    public static DataPoint<?, ?> createRawPoint(InternalDataPoint internalDataPoint, CartesianSeries<?> series) {
        // This uses the raw xValue and yValue instead of the x and y fields.
        return createPoint(internalDataPoint.xValue, internalDataPoint.yValue, series.isPointSelected(internalDataPoint.index), series);
    }

    private static Axis<?, ?> getDomainAxis(CartesianSeries<?> series) {
        // When the series is vertical the Y axis is the domain and the X axis is the range.
        return isVertical(series) ? series.getYAxis() : series.getXAxis();
    }

    private static Axis<?, ?> getRangeAxis(CartesianSeries<?> series) {
        return isVertical(series) ? series.getXAxis() : series.getYAxis();
    }

    private static boolean isVertical(CartesianSeries<?> series) {
        return (series.orientation == Series.Orientation.VERTICAL);
    }
}
