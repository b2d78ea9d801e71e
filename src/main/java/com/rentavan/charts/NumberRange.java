/*
 * Holds a mutable pair of double bounds that can start empty or from given values, and reset
 * returns it to the empty state.
 */
package com.rentavan.charts;

public class NumberRange extends Range<Double> {
    public NumberRange() {
        // Infinite bounds with the minimum above the maximum mark a range that holds no values
        // yet.
        super(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
    }

    public NumberRange(Double minimum, Double maximum) {
        super(minimum, maximum);
    }

    public void setRange(double newMinimum, double newMaximum) {
        lowerBound = newMinimum;
        upperBound = newMaximum;
    }

    @Override
    public Range<Double> copy() {
        return new NumberRange(lowerBound, upperBound);
    }

    @Override
    public Double getMaximum() {
        return upperBound;
    }

    @Override
    public Double getMinimum() {
        return lowerBound;
    }

    public void reset() {
        lowerBound = Double.POSITIVE_INFINITY;
        upperBound = Double.NEGATIVE_INFINITY;
    }
}
