package com.rentavan.charts;

import java.util.List;
import java.util.Set;

/**
 * Finds the point positions for a list of ranges.
 */
public interface RangePointsFinder<T extends Comparable<T>> {

    /**
     * Positions with equal xValue count as duplicates in the returned Set.
     */
    Set<PointPosition> findPointsInRanges(List<Range<T>> range);

}
