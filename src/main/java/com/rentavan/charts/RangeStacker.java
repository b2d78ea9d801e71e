/*
 * Builds breakpoints for stacked ranges: a base point at negative infinity, then one point per
 * range in list order, placed at its lower bound minus the lengths stacked before it, with a
 * function carrying the running total.
 */
package com.rentavan.charts;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RangeStacker<T extends Comparable<T>> implements RangePointsFinder<T> {

    // Stacks the ranges by summing their lengths along one axis
    @Override
    public Set<PointPosition> findPointsInRanges(List<Range<T>> ranges) {
        Set<PointPosition> points = new HashSet<PointPosition>();

        double offset = 0;
        points.add(new PointPosition(Double.NEGATIVE_INFINITY, new LinearFunction(1.0, 0)));
        if (ranges.isEmpty()) {
            return points;
        }
        for (Range<T> r : ranges) {
            // For example, lengths 2 and 3 with lower bounds 0 and 5 give points at 0 with (1, 2)
            // and at 3 with (1, 5).
            double offsetTranslation = r.lowerBound - offset;
            double offsetMultiplication = r.getLength();
            points.add(new PointPosition(offsetTranslation, new LinearFunction(1, offset + offsetMultiplication)));
            offset += offsetMultiplication;
        }
        return points;
    }
}
