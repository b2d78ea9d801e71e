package com.rentavan.charts;

/**
 * Abstract base class for ranges.
 *
 * <p>This class defines various useful methods for calculating whether a range is valid.</p>
 */

public abstract class Range<T extends Comparable<T>> {
    public double lowerBound;
    public double upperBound;
    
    public abstract T getMinimum();
    public abstract T getMaximum();
    
    public Range(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
    
    /**
     * Infinite bounds or a lower bound above the upper bound make the range invalid; equal bounds
     * are still valid.
     */
    private boolean isInvalid() {
        return Double.isInfinite(lowerBound) || Double.isInfinite(upperBound) || lowerBound > upperBound;
    }

    private double expandUpper(double upper, double factor) {
        // Moves the bound away from zero in proportion to its own size, so a bound of 0 never
        // moves.
        return upper + (Math.abs(upper) * factor);
    }

    private double expandLower(double lower, double factor) {
        return lower - (Math.abs(lower) * factor);
    }

    /**
     * Returns true if a range is null or not valid.
     * @param range The Range to test.
     * @return True if range is null or not valid.
     */
    public static boolean isNullOrInvalid(Range<?> range) {
        return range == null || range.isInvalid();
    }

    /**
     * Returns true if a range is not null and valid.
     * @param range The Range to test.
     * @return True if range is not null and valid.
     */
    public static boolean isValid(Range<?> range) {
        return !isNullOrInvalid(range);
    }

    /**
     * Gets a value indicating whether this range overlaps with another range.
     * @param otherRange The range to compare this range to.
     * @param inclusive true if should include borderline case otherwise false.
     * @return True if ranges overlap.
     */
    public boolean overlaps(Range<T> otherRange, boolean inclusive) {
        if (otherRange == null) {
            return false;
        }

        // The range with the smaller lower bound decides the order; on a tie it is this range.
        Range<T> lowerRange = lowerBound <= otherRange.lowerBound ? this : otherRange;
        Range<T> upperRange = (lowerRange == this) ? otherRange : this;

        // The range overlaps when the first range's end reaches the other's start. With inclusive
        // set, [0,5] and [5,8] overlap; without it they do not.
        final boolean result = inclusive ?
                lowerRange.lowerBound + lowerRange.getLength() >= upperRange.lowerBound :
                lowerRange.lowerBound + lowerRange.getLength() > upperRange.lowerBound;

        return result;
    }

    /**
     * Gets a copy of this Range.
     * @return A copy of this Range.
     */
    public abstract Range<T> copy();

    /**
     * Gets the length of the range by subtracting the minimum value from the maximum value.
     * @return A double containing the resultant of range.Maximum - range.Minimum.
     */
    public double getLength() {
        return upperBound - lowerBound;
    }

    /**
     * Determines whether the specified {@link Object} is equal to the current {@link Range}.
     * @param obj The {@link Object} to compare with the current {@link Range}.
     * @return True if the {@link Object} is equal to the current {@link Range} otherwise false.
     */
    @Override
    public boolean equals(Object obj) {
        final Range other = obj instanceof Range ? (Range) obj : null;
        return obj != null && other != null && sameBounds(other);
    }

    /**
     * Moves and, if needed, shrinks this range so that it lies within the given bounds.
     * @return True if this range was modified.
     */
    public boolean fitWithin(double outerMinimum, double outerMaximum) {
        boolean modified = false;
        double curLength = getLength();
        // Shrinking must come before shifting, so that the later shifts cannot push the other
        // bound outside. For example, [0,10] in [2,6] becomes [2,6].
        if (curLength  > (outerMaximum - outerMinimum)) {
            lowerBound = outerMinimum;
            upperBound = outerMaximum;
            curLength = outerMaximum - outerMinimum;
            modified = true;
        }

        // Shifting keeps the length. For example, [8,10] in [0,5] becomes [3,5].
        if (lowerBound < outerMinimum) {
            lowerBound = outerMinimum;
            upperBound = lowerBound + curLength;
            modified = true;
        }

        if (upperBound > outerMaximum) {
            upperBound = outerMaximum;
            lowerBound = upperBound - curLength;
            modified = true;
        }
        return modified;
    }

    /**
     * Gets the actual 'span' of the range.
     *
     * <p>This returns the same results as {@link #getLength()}.</p>
     *
     * @return A double containing the resultant of maximum - minimum.
     */
    public double getSpan() {
        return getLength();
    }

    /**
     * Returns a hash code for this instance.
     * @return A hash code for this instance
     */
    @Override
    public int hashCode() {
        long lower = Double.doubleToLongBits(lowerBound);
        long upper = Double.doubleToLongBits(upperBound);
        int hashCode = 17;
        // This folds each 64-bit pattern to 32 bits with the usual 17/31 mix, matching the
        // bound-by-bound comparison in equals.
        hashCode = 31 * hashCode + (int) (lower ^ (lower >>> 32));
        hashCode = 31 * hashCode + (int) (upper ^ (upper >>> 32));
        return hashCode;
    }

    /**
     * Gets a value indicating whether the range is empty, when lowerbound equals upperbound.
     * @return True if lowerbound equals upperbound otherwise false.
     */
    public boolean isEmpty() {
        return lowerBound == upperBound;
    }

    /**
     * Modifies this range by combining it with another range.
     * @param otherRange The range to combine with this one.
     */
    public void unionWith(Range<T> otherRange) {
        // A null or invalid range leaves this range unchanged.
        if (isNullOrInvalid(otherRange)) {
            return;
        }

        includeValue(otherRange.lowerBound);
        includeValue(otherRange.upperBound);
    }

    /**
     * Gets a value indicating whether the bounds for this {@link Range} are the same as those of the other range.
     * @param other The range to compare this range to.
     * @return True if the bounds for this {@link Range} are the same as those of the other range.
     */
    public boolean sameBounds(Range<T> other) {
        return other != null && lowerBound == other.lowerBound && upperBound == other.upperBound;
    }

    /**
     * Expands this range if the supplied value lies outside of the current range.
     * @param value The value to attempt to include in this range.
     */
    public void includeValue(double value) {
        if (value < lowerBound) {
            lowerBound = value;
        }

        if (value > upperBound) {
            upperBound = value;
        }
    }

    /**
     * This method will expand the range based on the supplied factor.
     *
     * Each bound is moved outwards by its own absolute value multiplied by (factor - 1).
     *
     * @param factor The factor that the range should be expanded by.
     */
    public void expandBy(double factor) {
        // A factor of 1.1 gives 0.1, so [-10,20] becomes [-11,22]. A factor below 1 moves the
        // bounds inwards.
        double stretchAmount = factor - 1;
        lowerBound = expandLower(lowerBound, stretchAmount);
        upperBound = expandUpper(upperBound, stretchAmount);
    }

    /**
     * Prints out the current state of the Range as a string.<br/>
     * Intended for internal use and debugging.
     * @return {@link String}
     */
    @Override
    public String toString() {
        // The text comes from the subclass's typed minimum and maximum, not from the raw double
        // bounds.
        return String.format("[%s - %s]", getMinimum().toString(), getMaximum().toString());
    }
}
