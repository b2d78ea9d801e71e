/*
 * Pairs an x value with the LinearFunction it lies on; equality, hashing and VALUE_ORDER all use
 * only the value, so two positions from different functions at the same x are equal and one of
 * them drops out of a Set.
 */
package com.rentavan.charts;

import java.util.Comparator;
import java.util.Locale;

/**
 * A value paired with the function it comes from, ordered and compared by value.
 */
public class PointPosition {
	public static final Comparator<PointPosition> VALUE_ORDER = new Comparator<PointPosition>() {
		@Override
		public int compare(PointPosition left, PointPosition right) {
			int result;
			// NaN is neither less nor greater than anything, so it compares as equal to every
			// value.
			if (left.xValue < right.xValue) {
				result = -1;
			} else if (left.xValue > right.xValue) {
				result = +1;
			} else {
				result = 0;
			}
			return result;
		}
	};

	public final double xValue;
	public final LinearFunction source;

	public PointPosition(final double value, final LinearFunction source) {
		this.xValue = value;
		this.source = source;
	}

	@Override
	public boolean equals(final Object other) {
		boolean result = false;
		if (other == this) {
			result = true;
		} else if (!(other instanceof PointPosition)) {
			result = false;
		} else {
			result = (((PointPosition) other).xValue == this.xValue);
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Folds the value's 64 bits into an int the way Double.hashCode does, seeded with 17.
		long bits = Double.doubleToLongBits(xValue);
		int result = 17;
		result = 31 * result + (int) (bits ^ (bits >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return String.format(Locale.US, "%s, from %f", source.toString(), xValue);
	}

}
