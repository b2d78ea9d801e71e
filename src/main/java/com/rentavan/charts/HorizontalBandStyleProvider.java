/*
 * Supplies the three strategies of a horizontal band series: a writer that widens a store's ranges
 * from each point, a converter from data to internal values, and the axes used for skip-range
 * filtering. X values go through the primary axis; low and high both go through the secondary
 * axis.
 */
package com.rentavan.charts;

/**
 * The parts of a horizontal band series: x values on the x axis, low and high values on the y
 * axis (a {@link BandSeriesFactory} band has the two swapped).
 */
public class HorizontalBandStyleProvider extends BandSeriesFactory {

    @Override
    public DataPointWriter createPointWriter() {
        return new DataPointWriter() {
            @Override
            public void write(SeriesPointStore store, InternalDataPoint point) {
                // Reads the "Low" and "High" entries that setLowHigh stores; a band from 2 to 7
                // widens yRange to take in both 2 and 7.
                store.xRange.includeValue(point.x);
                store.yRange.includeValue(point.values.get("Low"));
                store.yRange.includeValue(point.values.get("High"));
            }
        };
    }

    @Override
    public InternalDataPointFactory createPointConverter() {
        return new MultiValueDataPointFactory() {
            @Override
            public double computeXValue(Data<?, ?> data, Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis) {
                return primaryAxis.convertPoint(data.getX());
            }

            @Override
            public double computeHighValue(MultiValueData<?> data, Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis) {
                return secondaryAxis.convertPoint(data.getHigh());
            }

            @Override
            public double computeLowValue(MultiValueData<?> data, Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis) {
                return secondaryAxis.convertPoint(data.getLow());
            }
        };
    }

    @Override
    public AxisFactory createSkipRangeChecker() {
        return new SkipRangeDataFilter() {
            @Override
            public Axis<?, ?> getOppositeAxis(Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis) {
                // The secondary axis carries the band's values, so it is the main axis here and
                // the primary axis is the opposite one.
                return primaryAxis;
            }

            @Override
            public Axis<?, ?> getMainAxis(Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis) {
                return secondaryAxis;
            }
        };
    }
}
