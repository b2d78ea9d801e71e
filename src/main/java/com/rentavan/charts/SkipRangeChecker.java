package com.rentavan.charts;

/**
 * Data point is not included if it lies within one of the skip ranges configured for either axis.
 */
public class SkipRangeChecker implements AxisFactory {

    @Override
    public boolean isSkipped(Data<?, ?> dataPoint, Series<?> series) {
        Axis<?, ?> xAxis = series.getXAxis();
        Axis<?, ?> yAxis = series.getYAxis();
        // Returns false whenever either axis is missing. The y check runs only when the x check is
        // false.
        return (xAxis != null && yAxis != null)
                && ((xAxis.isUserDataPointWithinASkipRange(dataPoint.getX())) || (yAxis.isUserDataPointWithinASkipRange(dataPoint.getY()))
                );
    }

}
