/*
 * Builds the segment set for a piecewise mapping from a list of ranges. It starts with one segment
 * from negative infinity, then adds a start segment at each range's lower bound and an end segment
 * at its upper bound. offset is the combined length of the ranges already processed. For example,
 * two ranges with lower bounds 10 and 20 and lengths 3 and 5 give start functions (0, 10) and (0,
 * 17) and end functions (1, -3) and (1, -8).
 */
package com.rentavan.charts;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the piecewise arrangement that connects points in an axis to those
 * in another axis
 */
public class RangeSliceBuilder<T extends Comparable<T>> implements RangePointsFinder<T>
{
    
    private PointPosition createStartSlice(Range<T> range, double offset)
    {
        double start = range.lowerBound;
        LinearFunction startSource = new LinearFunction(0d,  start - offset);
        return new PointPosition(start, startSource);
    }
    
    private PointPosition createEndSlice(Range<T> range, double offset)
    {
        double end = range.upperBound;
        LinearFunction endSource = new LinearFunction(1d, -(range.getLength() + offset));
        return new PointPosition(end, endSource);
    }
    
    @Override
    public Set<PointPosition> findPointsInRanges(List<Range<T>> ranges)
    {
        double negativeInf = Double.NEGATIVE_INFINITY;
        // A HashSet keeps no order, so a consumer must sort the positions by xValue before
        // scanning them.
        Set<PointPosition> points = new HashSet<PointPosition>();
        LinearFunction identity = new LinearFunction(1d,  0d);
        points.add(new PointPosition(negativeInf, identity));
        
        if (ranges.isEmpty())
        {
            // An empty list still yields the single segment starting at negative infinity.
            return points; 
        }
        
        double offset = 0d;
        for (Range<T> range : ranges)
        {
            PointPosition start = createStartSlice(range, offset);
            PointPosition end = createEndSlice(range, offset);
            points.add(start);
            points.add(end);
            // Adding the length after building both slices means a range's own slices only see the
            // lengths of the ranges before it.
            offset += range.getLength();
        }
        
        return points;
    }
}
