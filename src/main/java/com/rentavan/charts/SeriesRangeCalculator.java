/*
 * Computes the x and y value ranges that a stack of cartesian series covers on an axis. For
 * stacked series measured on an axis whose orientation differs from the reference series', it
 * walks the stack with a StackedSeriesIterator for positive values and, if the first series is
 * stackable, negative values, handing each step to accumulateXStep or accumulateYStep for
 * subclasses to fill in. Otherwise it unions each series' own range. refreshRenderer is left to
 * subclasses, and refreshRenderers calls it on each stacked series' own calculator.
 */
package com.rentavan.charts;

import java.util.List;

public abstract class SeriesRangeCalculator {
    private final boolean stacked;
    public final CartesianSeries<?> referenceSeries;

    public SeriesRangeCalculator(boolean stacked, CartesianSeries<?> referenceSeries) {
        this.stacked = stacked;
        this.referenceSeries = referenceSeries;
    }

    public abstract void refreshRenderer();

    public NumberRange getXRange(Axis<?, ?> axis, List<CartesianSeries<?>> seriesStack) {
        NumberRange range = new NumberRange();
        // A one-series stack takes the plain path, so stacking only affects the range when two or
        // more series share the stack.
        if (stacked && !axis.isOrientation(referenceSeries.orientation) && seriesStack.size() != 1) {
            accumulateX(seriesStack, RangeStrategy.POSITIVE, range);
            if (seriesStack.get(0).isStackable()) {
                accumulateX(seriesStack, RangeStrategy.NEGATIVE, range);
            }
        } else {
            for (CartesianSeries<?> series : seriesStack) {
                // Series with visibility 2 add nothing to the x range.
                if (series.getVisibility() != 2) {
                    range.unionWith(series.getXRangeFor(axis));
                }
            }
        }
        return range;
    }

    /**
     * The base version adds nothing, so unless a subclass overrides it the stacked x range stays
     * as first constructed.
     */
    public void accumulateXStep(List<CartesianSeries<?>> seriesStack,
                                StackedSeriesIterator.IterationState iteration,
                                NumberRange range, RangeStrategy strategy) {
        // No-op in base rangeCalculator.
    }

    private void accumulateX(List<CartesianSeries<?>> seriesStack, RangeStrategy strategy,
                             NumberRange range) {
        // Only visible series are walked for the x range.
        StackedSeriesIterator iterator = StackedSeriesIterator.visibleOnly(seriesStack, strategy);
        while (iterator.hasNext()) {
            StackedSeriesIterator.IterationState iteration = iterator.advance();
            accumulateXStep(seriesStack, iteration, range, strategy);
        }
    }

    public NumberRange getYRange(Axis<?, ?> axis, List<CartesianSeries<?>> seriesStack) {
        NumberRange range = new NumberRange();
        if (stacked && !axis.isOrientation(referenceSeries.orientation) && seriesStack.size() != 1) {
            accumulateY(seriesStack, RangeStrategy.POSITIVE, range);
            if (seriesStack.get(0).isStackable()) {
                accumulateY(seriesStack, RangeStrategy.NEGATIVE, range);
            }
        } else {
            for (CartesianSeries<?> series : seriesStack) {
                range.unionWith(series.getYRangeFor(axis));
            }
        }
        return range;
    }

    public void accumulateYStep(List<CartesianSeries<?>> seriesStack,
                                StackedSeriesIterator.IterationState iteration,
                                NumberRange range, RangeStrategy strategy) {
        // No-op in base rangeCalculator.
    }

    private void accumulateY(List<CartesianSeries<?>> seriesStack, RangeStrategy strategy,
                             NumberRange range) {
        // The y walk also includes invisible series.
        StackedSeriesIterator iterator = StackedSeriesIterator.includingInvisible(seriesStack,
                strategy);
        while (iterator.hasNext()) {
            StackedSeriesIterator.IterationState iteration = iterator.advance();
            accumulateYStep(seriesStack, iteration, range, strategy);
        }
    }

    /**
     * Only series that report being stacked get their own calculator's renderer refreshed.
     */
    public void refreshRenderers(List<CartesianSeries<?>> seriesStack) {
        for (CartesianSeries<?> series : seriesStack) {
            if (series.isStacked()) {
                series.rangeCalculator.refreshRenderer();
            }
        }
    }
}
