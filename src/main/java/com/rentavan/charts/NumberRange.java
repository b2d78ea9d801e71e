package com.rentavan.charts;

public class NumberRange extends Range<Double> {
    public NumberRange() {
        // Starts inverted, with minimum above maximum, so the range holds no values until bounds
        // are set.
        super(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
    }

    public NumberRange(Double minimum, Double maximum) {
        super(minimum, maximum);
    }

    public void setRange(double newMinimum, double newMaximum) {
        mLowerBound = newMinimum;
        mUpperBound = newMaximum;
    }

    @Override
    public Range<Double> copy() {
        return new NumberRange(mLowerBound, mUpperBound);
    }

    @Override
    public Double getMaximum() {
        return mUpperBound;
    }

    @Override
    public Double getMinimum() {
        return mLowerBound;
    }

    /**
     * Puts the range back into the same inverted state as the no-argument constructor.
     */
    public void reset() {
        mLowerBound = Double.POSITIVE_INFINITY;
        mUpperBound = Double.NEGATIVE_INFINITY;
    }
}
