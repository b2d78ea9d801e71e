/*
 * Converts the x, high and low values of a multi-value data point into doubles through the axes,
 * using the secondary axis for x and the value axis for high and low.
 */
package com.rentavan.charts;

public class ValueAxisResolver extends MultiValueDataPointFactory {

    @Override
    public double computeXValue(Data<?, ?> dataPoint, Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis) {

        return secondaryAxis.convertPoint(dataPoint.getX());
    }

    @Override
    public double computeHighValue(MultiValueData<?> dataPoint, Axis<?, ?> valueAxis, Axis<?, ?> primaryAxis) {
        return valueAxis.convertPoint(dataPoint.getHigh());
    }

    @Override
    public double computeLowValue(MultiValueData<?> dataPoint, Axis<?, ?> valueAxis, Axis<?, ?> primaryAxis) {
        return valueAxis.convertPoint(dataPoint.getLow());
    }
}
