package com.rentavan.charts;

import java.util.List;

/**
 * Groups series into a stack. Series sharing an overlapping token are drawn over each other;
 * series sharing a cumulative token are added onto each other.
 */
public class StackingToken {

    private final boolean cumulative;

    private StackingToken(boolean cumulative) {
        this.cumulative = cumulative;
    }

    public static StackingToken newOverlappingStackingToken() {
        return new StackingToken(false);
    }

    public static StackingToken newCumulativeStackingToken() {
        return new StackingToken(true);
    }

    public boolean isCumulative() {
        return cumulative;
    }

    /** The series of the stack are laid out again. */
    public void applyStacking(List<CartesianSeries<?>> series) {
        for (CartesianSeries<?> each : series) {
            each.renderer.markDirty();
        }
    }

    /** The value the series is drawn from: the baseline of the stack's first series. */
    public double getStackedOffset(CartesianSeries<?> series, List<CartesianSeries<?>> stack) {
        CartesianSeries<?> base = cumulative && !stack.isEmpty() ? stack.get(0) : series;
        return base.baselineCalculator.getBaseline(base);
    }

    /** The top of a cumulative stack is its last series; every overlapping series is a top. */
    public boolean isStackTop(CartesianSeries<?> series, List<CartesianSeries<?>> stack) {
        return !cumulative || (!stack.isEmpty() && stack.get(stack.size() - 1) == series);
    }

    /** The range the stack takes on the axis, stacked values included. */
    public void calculateStackRange(NumberRange range, List<CartesianSeries<?>> stack, Axis<?, ?> axis) {
        if (stack.isEmpty()) {
            return;
        }
        SeriesRangeCalculator calculator = stack.get(0).rangeCalculator;
        range.unionWith(axis == stack.get(0).getXAxis()
                ? calculator.getXRange(axis, stack)
                : calculator.getYRange(axis, stack));
    }

    /** The range of the stack with its baseline included. */
    public void calculateStackExtent(NumberRange range, List<CartesianSeries<?>> stack, Axis<?, ?> axis) {
        calculateStackRange(range, stack, axis);
        if (!stack.isEmpty() && axis == stack.get(0).getBaselineAxis()) {
            range.includeValue(getStackedOffset(stack.get(0), stack));
        }
    }
}
