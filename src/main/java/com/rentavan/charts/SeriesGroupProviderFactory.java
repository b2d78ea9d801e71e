/*
 * Picks a SeriesGroupProvider for a series: SINGLE for series without a stacking token, GROUPED
 * when the series has a stack manager, or else a StackingSeriesProvider built from the chart and
 * axes held here.
 */
package com.rentavan.charts;

public class SeriesGroupProviderFactory {
    private final ShinobiChart chart;
    private final Axis<? extends Comparable<?>, ?> xAxis;
    private final Axis<? extends Comparable<?>, ?> yAxis;

    public SeriesGroupProviderFactory(ShinobiChart chart, Axis<? extends Comparable<?>, ?> xAxis,
                                      Axis<? extends Comparable<?>, ?> yAxis) {
        this.chart = chart;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    private boolean isGroupable(Series<?> series) {
        return series instanceof CartesianSeries<?> && ((CartesianSeries<?>) series)
                .stackingToken != null;
    }

    /**
     * The checks run in order, so a stacked series without a stack manager needs chart, xAxis and
     * yAxis all non-null, or the call throws.
     */
    public SeriesGroupProvider getProvider(Series<?> series) {
        if (!isGroupable(series)) {
            return SeriesGroupProvider.SINGLE;
        } else if (series.stackManager != null) {
            return SeriesGroupProvider.GROUPED;
        } else if (chart != null && xAxis != null && yAxis != null) {
            return new StackingSeriesProvider(chart, xAxis, yAxis);
        } else {
            throw new IllegalStateException("Non-null chart and axes required to create " +
                    "SeriesCollection.");
        }
    }
}
