/*
 * Decides which series animate together with a given series: SINGLE returns just that series,
 * while GROUPED returns a copy of every series in the stack that its stack manager finds for it.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface SeriesGroupProvider {
    public static final SeriesGroupProvider SINGLE = new SeriesGroupProvider() {
        @Override
        public List<Series<?>> getSeriesGroup(Series<?> referenceSeries) {
            return Collections.<Series<?>>singletonList(referenceSeries);
        }
    };

    public static final SeriesGroupProvider GROUPED = new SeriesGroupProvider() {
        @Override
        public List<Series<?>> getSeriesGroup(Series<?> referenceSeries) {
            // Casts to CartesianSeries and needs a non-null stackManager, which the factory checks
            // before it picks GROUPED.
            SeriesStack stack = referenceSeries.stackManager.findStack(
                    (CartesianSeries<?>) referenceSeries);
            List<Series<?>> seriesCollection = new ArrayList<>();
            seriesCollection.addAll(stack.getSeries());
            return seriesCollection;
        }
    };

    List<Series<?>> getSeriesGroup(Series<?> referenceSeries);
}
