/*
 * Converts one data item into a pie or donut slice. The slice's x is its position in the series
 * and its y is the item's numeric y value. Its label is the x value's string form, and its
 * protrusion comes from the selected or the normal series style.
 */
package com.rentavan.charts;

public class PieDonutDataPointFactory implements InternalDataPointFactory
{
    private PieDonutSlice createSlice(double positionInSeries, double yValue, String label)
    {
        PieDonutSlice slice = new PieDonutSlice(positionInSeries, yValue);
        slice.label = label;
        return slice;
    }

    @Override
    public InternalDataPoint convertDataPoint(Data<?, ?> data, Series<?> series, int positionInSeries)
    {
        final double xValue = positionInSeries;
        // A y value that is not a Number fails the cast with ClassCastException. A negative value
        // throws IllegalArgumentException with a localized message, while zero is accepted.
        final double yValue = ((Number)data.getY()).doubleValue();
        if (yValue < 0)
        {
            throw new IllegalArgumentException(series.chart.getContext().getString(R.string.PieDonutSeriesYDataMustBePositive));
        }
        PieDonutSlice slice = createSlice(xValue, yValue, data.getX().toString());
        slice.index = positionInSeries;
        slice.protrusion = series.seriesData.isPointSelected(positionInSeries) ? ((PieDonutSeriesStyle)series.selectedStyle).getProtrusion() : ((PieDonutSeriesStyle)series.normalStyle).getProtrusion();
        return slice;
    }
}
