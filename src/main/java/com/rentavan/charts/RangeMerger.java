/*
 * Sorts ranges by lower then upper bound and collapses runs of overlapping ranges into single
 * ranges built by the axis, so callers are expected to pass mergeOverlapping a list already
 * ordered by sortRanges.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RangeMerger<T extends Comparable<T>, U> {

    private final Axis<T, U> axis;

    public RangeMerger(Axis<T, U> axis) {
        this.axis = axis;
    }

    /**
     * Orders by lowerBound, breaking ties by upperBound; equal bounds compare as 0, so
     * Collections.sort keeps their input order.
     */
    private final Comparator<Range<T>> rangeComparator = new Comparator<Range<T>>() {
        @Override
        public int compare(Range<T> range1, Range<T> range2) {
            if (range1.lowerBound < range2.lowerBound) {
                return -1;
            }
            if (range1.lowerBound > range2.lowerBound) {
                return 1;
            }
            if (range1.upperBound < range2.upperBound) {
                return -1;
            }
            if (range1.upperBound > range2.upperBound) {
                return 1;
            }
            return 0;
        }
    };

    /**
     * Returns the range with the greater maximum; on a tie range1 wins.
     */
    private Range<T> pickLarger(Range<T> range1, Range<T> range2) {
        return (range1.getMaximum().compareTo(range2.getMaximum()) < 0 ? range2 : range1);
    }

    public List<Range<T>> sortRanges(List<Range<T>> ranges) {
        List<Range<T>> result = new ArrayList<Range<T>>(ranges);
        Collections.sort(result, rangeComparator);
        return result;
    }

    /**
     * Relies on sorted input, because each run's minimum is taken from its first range. Example:
     * [1,3], [2,5], [6,8] gives [1,5] built by axis.createRange, then [6,8] unchanged; an empty
     * list gives an empty result.
     */
    public List<Range<T>> mergeOverlapping(List<Range<T>> ranges) {
        List<Range<T>> result = new ArrayList<Range<T>>();
        int minTimestampIndex = 0;
        while (minTimestampIndex < ranges.size()) {
            Range<T> currentRange = ranges.get(minTimestampIndex);
            T minOfGroup = currentRange.getMinimum();
            T maxOfGroup = currentRange.getMaximum();

            int nextUnoverlappingIndex = minTimestampIndex + 1;
            while (nextUnoverlappingIndex < ranges.size()) {
                Range<T> nextRange = ranges.get(nextUnoverlappingIndex);
                if (currentRange.overlaps(nextRange, true)) {
                    // Each later range is tested against the range with the highest maximum so
                    // far, so one long range can absorb several short ones after it.
                    currentRange = pickLarger(currentRange, nextRange);
                    maxOfGroup = currentRange.getMaximum();
                    ++nextUnoverlappingIndex;
                } else {
                    break;
                }
            }
            // A run of one range is added as the same object; only merged runs get a new range.
            if (nextUnoverlappingIndex - minTimestampIndex != 1) {
                currentRange = axis.createRange(minOfGroup, maxOfGroup);
            }
            result.add(currentRange);
            minTimestampIndex = nextUnoverlappingIndex;
        }
        return result;
    }

}
