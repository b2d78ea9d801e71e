package com.rentavan.charts;

public class DataPointConverter implements InternalDataPointFactory {

    @Override
    public InternalDataPoint convertDataPoint(Data<?, ?> dataPoint, Series<?> series, int index) {
        final Axis<?, ?> xAxis = series.getXAxis();
        final Axis<?, ?> yAxis = series.getYAxis();

        final double x;
        final double y;

        // Both axes are needed to map raw values, so a series without them fails here rather than
        // producing a point.
        if (xAxis == null || yAxis == null) {
            throw new IllegalStateException("Axes cannot be null when converting data points.");
        }

        x = xAxis.convertPoint(dataPoint.getX());
        y = yAxis.convertPoint(dataPoint.getY());

        InternalDataPoint internalDataPoint = new InternalDataPoint(x, y);
        // Records the position in the caller's data, which later style lookups use as the index.
        internalDataPoint.index = index;
        
        return internalDataPoint;
    }

}
