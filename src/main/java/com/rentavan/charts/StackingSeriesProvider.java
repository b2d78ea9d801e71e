/*
 * Gathers the series drawn together with a given cartesian series. For each stacker held by the
 * chart, the stack matching the series' stacking token is added when that stacker applies to the
 * series on this provider's axes. The series itself goes last.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public class StackingSeriesProvider implements SeriesGroupProvider {

    private final ShinobiChart chart;
    private final Axis<? extends Comparable<?>, ?> xAxis;
    private final Axis<? extends Comparable<?>, ?> yAxis;

    public StackingSeriesProvider(ShinobiChart chart, Axis<? extends Comparable<?>, ?> xAxis, Axis<? extends Comparable<?>, ?> yAxis) {
        this.chart = chart;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    @Override
    public List<Series<?>> getSeriesGroup(Series<?> series) {
        if (!(series instanceof CartesianSeries)) {
            // Only cartesian series carry a stacking token here, so any other series fails fast.
            throw new IllegalArgumentException("Series must be a CartesianSeries.");
        }
        final List<Series<?>> seriesGroup = new ArrayList<Series<?>>();

        CartesianSeries<?> cartesianSeries = (CartesianSeries<?>) series;
        StackingToken stackingToken = cartesianSeries.getStackingToken();

        // The chart is cast to ChartView to reach its stackers, so the chart passed in must be
        // one.
        for (SeriesStacker seriesStacker : ((ChartView) chart).getSeriesStackers()) {
            SeriesStack seriesStack = seriesStacker.getStack(stackingToken);
            if (seriesStacker.appliesTo(cartesianSeries, xAxis, yAxis) && seriesStack != null) {
                seriesGroup.addAll(seriesStack.getSeries());
            }
        }
        seriesGroup.add(series);

        return seriesGroup;
    }
}
