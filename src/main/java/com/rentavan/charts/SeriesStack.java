package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a stack that one or more CartesianSeries sharing a {@link StackingToken} are in.
 * It is used to combine the values of all Series within a stack shown on the same axis.
 */
public class SeriesStack {

    private final StackingToken token;
    private final List<CartesianSeries<?>> series = new ArrayList<CartesianSeries<?>>();
    private int index;

    public SeriesStack(StackingToken stackingToken) {
        this.token = stackingToken;
    }

    private boolean belongsToStack(StackingToken stackingToken, CartesianSeries<?> candidate) {
        // Compares by identity, not by equals, so only the very same token object matches.
        return stackingToken == candidate.getStackingToken();
    }

    public void applyStacking() {
        token.applyStacking(series);
    }

    /**
     * Gets the positional index of the stack within the chart.
     * <p>
     * Returns -1 if the stack contains no visible series.
     * 
     * @return the zero-relative index of the stack within the collection of visible stacks
     */
    public int getIndex() {
        // Stays 0 until setIndex is called. StackIndexer sets -1 for a stack with no visible
        // series.
        return index;
    }

    /**
     * Gets the list of {@link CartesianSeries} in this SeriesStack, in the order they were added.
     * 
     * @return the list of series in this stack
     */
    public List<CartesianSeries<?>> getSeries() {
        // A read-only view that still reflects series added later.
        return Collections.<CartesianSeries<?>>unmodifiableList(series);
    }

    /**
     * Checks if this stack contains any visible series
     * 
     * @return true if any of the series in the stack are visible
     */
    public boolean hasVisibleSeries() {
        final int seriesCount = series.size();
        for (int i = 0; i < seriesCount; ++i) {
            // Any visibility value other than 2 counts as visible. An empty stack returns false.
            if (series.get(i).getVisibility() != 2) {
                return true;
            }
        }
        return false;
    }

    public boolean containsSeries(CartesianSeries<?> series) {
        return this.series.contains(series);
    }

    /**
     * Gets the value at which the series should be stacked above the previous series.
     * 
     * @return the offset for this series
     */
    public double getStackedOffset(CartesianSeries<?> series) {
        return token.getStackedOffset(series, this.series);
    }

    public void addSeries(CartesianSeries<?> series) {
        if (!belongsToStack(token, series)) {
            // Series are not checked for duplicates, so adding the same series twice stores it
            // twice.
            throw new IllegalArgumentException("Cannot add series: Series has different StackingToken to this Stack." );
        }
        this.series.add(series);
    }

    /**
     * Asks the stacking token whether the series is the top of this stack.
     * 
     * @param series the series to check
     */
    public boolean isStackTop(CartesianSeries<?> series) {
        return token.isStackTop(series, this.series);
    }

    /**
     * @param index if the stack has no visible series, set the index to -1
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public NumberRange getStackRange(Axis<?, ?> axis) {
        // Each call returns a new NumberRange, filled in by the token.
        NumberRange stackRange = new NumberRange();
        token.calculateStackRange(stackRange, series, axis);
        return stackRange;
    }

    public NumberRange getStackExtent(Axis<?, ?> axis) {
        NumberRange stackRange = new NumberRange();
        token.calculateStackExtent(stackRange, series, axis);
        return stackRange;
    }
}
