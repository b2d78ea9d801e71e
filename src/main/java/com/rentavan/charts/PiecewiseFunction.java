/*
 * Maps a value through the function of the segment it falls in. setSegments sorts the
 * PointPosition entries by xValue, and each entry covers from its own xValue up to, but not
 * including, the next one's. The last entry runs on without an upper limit. evaluate looks up the
 * entry with findSegment and applies its source function, giving NaN when no segment applies.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An implementation of a piecewise function: allows parts of a range to have
 * different functions.
 */
public class PiecewiseFunction
{
    private final List<PointPosition> segments = new ArrayList<PointPosition>();
    
    /**
     * Creates an identity function: y = x for all x
     * @return the function
     */
    public static PiecewiseFunction createIdentity()
    {
        PiecewiseFunction function = new PiecewiseFunction();
        PointPosition segment = new PointPosition(Double.NEGATIVE_INFINITY, new LinearFunction(1d, 0d));
        Set<PointPosition> segments = new HashSet<PointPosition>();
        segments.add(segment);
        function.setSegments(segments);
        return function;
    }
    
    public void setSegments(Set<PointPosition> segments)
    {
        this.segments.clear();
        this.segments.addAll(segments);
        // The incoming Set has no defined order, and findSegment's scan of neighbouring pairs only
        // works on this sorted list.
        Collections.sort(this.segments, PointPosition.VALUE_ORDER);
    }
    
    public double evaluate(double value)
    {
        PointPosition segment = findSegment(value);
        if (segment == null)
        {
            return Double.NaN;
        }
        return segment.source.evaluate(value);
    }
    
    public PointPosition findSegment(double value)
    {
        // For example, with segments starting at 0 and 10, the value -1 returns null here, 5
        // matches the first pair, and 10 or more falls through to the last segment.
        if (segments.isEmpty() || value < segments.get(0).xValue)
        {
            return null;
        }
        
        for (int i = 0; i < segments.size() - 1; i++)
        {
            final PointPosition current = segments.get(i);
            final PointPosition next = segments.get(i + 1);
            if (value >= current.xValue && value < next.xValue)
            {
                return current;
            }
        }
        // Reached when no pair matched: the value is at or past the last start, or it is NaN,
        // which fails every comparison above.
        return segments.get(segments.size() - 1);
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < segments.size(); i++)
        {
            builder.append(segments.get(i).toString());
            if (i != segments.size() - 1)
            {
                builder.append("\n");
            }
        }
        return builder.toString();
    }
}
