package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Determines the nearest point on a line.
 * 
 * The line consists of a set of points which are connected via line
 * segments.  This class performs a brute force search, which consists of
 * collecting the segments that cover the given value, then finding which
 * of them has the closest point to the given point.
 */
public class NearestPointFinder
{
    /**
     * Scratch fields are reused on every call, so one finder must not be used from two threads at
     * once.
     */
    private final Point2D start = new Point2D();
    private final Point2D end = new Point2D();
    private final List<Segment> segments = new ArrayList<Segment>();
    /**
     * findNearestPoint returns this same instance every time, so the next call overwrites an
     * earlier result.
     */
    private final Point2D nearest = new Point2D();
    
    /**
     * Calculates the proportion of the way along the segment that a particular
     * value falls.
     * 
     * @param segment
     *            the segment to calculate
     * @param horizontalOrientation
     *            whether the calculation should use the horizontal 
     *            orientation, as opposed to the vertical one
     * @param p
     *            the particular value to find the position for
     * @return the proportion p falls along the segment
     */
    private double fractionAlong(Segment segment, boolean horizontalOrientation, double p)
    {
        double s = horizontalOrientation ? segment.startX : segment.startY;
        double e = horizontalOrientation ? segment.endX : segment.endY;
        // Example: s = 2, e = 6, p = 3 gives 0.25. A segment with no extent along the axis gives
        // 1.0, which selects its end point.
        return e != s ? Math.abs((p - s) / (e - s)) : 1.0;
    }
    
    /**
     * Sets the result from the given InternalDataPoint.
     * 
     * @param hint
     *            the point to use
     */
    private void setResultFrom(InternalDataPoint hint)
    {
        // Copies only x and y from the hint.
        nearest.x = hint.x;
        nearest.y = hint.y;
    }
    
    /**
     * Finds all the segments that cover the relevant value.
     * @param experimentalPoints
     *            the points to convert to segments that cover the value
     * @param h
     *            the particular value to find the closest point near
     * @param horizontalOrientation
     *            whether the horizontal orientation should be used, as 
     *            opposed to the vertical one
     */
    private void collectSegments(InternalDataPoint[] experimentalPoints, double h, boolean horizontalOrientation)
    {
        // With fewer than two points the loop does not run and no segment is collected.
        int size = experimentalPoints.length;
        for (int i = 0; i < size - 1; i++)
        {
            start.x = experimentalPoints[i].x;
            start.y = experimentalPoints[i].y;
            end.x = experimentalPoints[i + 1].x;
            end.y = experimentalPoints[i + 1].y;
            // Endpoints are ordered first so the range test below also works for segments that run
            // backwards along the axis.
            orderEndpoints(horizontalOrientation);
            double s = horizontalOrientation ? start.x : start.y;
            double e = horizontalOrientation ? end.x : end.y;
            // Both ends are inclusive, so h at a shared vertex collects both adjacent segments.
            if (h >= s && h <= e)
            {
                // The segment copies the values, so the start and end scratch points can be reused
                // on the next iteration.
                segments.add(Segment.fromPoints(start, end));
            }
        }
    }
    
    /**
     * Finds the closest point to the point specified by the values, testing
     * each of the collected segments.
     * 
     * @param horizontalOrientation
     *            whether the horizontal orientation is used, as opposed to 
     *            the vertical one
     * @param h
     *            the particular value to find the closest point near
     * @param v
     *            the value the distance is measured against
     * @return whether the point was found
     */
    private boolean findClosestPoint(boolean horizontalOrientation, double h, double v)
    {
        boolean foundNewPoint = false;
        double minimumDistance = Double.MAX_VALUE;
        final Object[] segmentList = this.segments.toArray();
        for (int x = 0, t = segmentList.length; x < t; x++)
        {
            Segment segment = (Segment)segmentList[x];
            double fractionAlong = fractionAlong(segment, horizontalOrientation, h);
            // Both axes are interpolated by the same fraction. Example: segment (0,0)-(4,8) with h
            // = 1, horizontal, gives fraction 0.25 and point (1,2).
            double startH = segment.startX;
            double deltaH = segment.endX - startH;
            double pH = startH + (fractionAlong * deltaH);
            double startV = segment.startY;
            double deltaV = segment.endY - startV;
            double pV = startV + (fractionAlong * deltaV);
            double distance;
            if (horizontalOrientation)
            {
                // Remember - in the horizontal orientation we're searching for a point v (which is y) with a fixed h (which is x)
                distance = Math.abs(v - pV);
            }
            else
            {
                // In the vertical orientation v is the x value, so the distance is measured
                // against the interpolated x.
                distance = Math.abs(v - pH);
            }
            // A strict comparison means the first collected segment wins a tie.
            if (distance < minimumDistance)
            {
                minimumDistance = distance;
                nearest.x = pH;
                nearest.y = pV;
                foundNewPoint = true;
            }
        }
        return foundNewPoint;
    }
    
    /**
     * Ensures the start and end are ordered (such that the end has the 
     * larger value than the start along the axis in use)
     * @param horizontalOrientation
     *            whether the horizontal orientation should be used, as 
     *            opposed to the vertical one
     */
    private void orderEndpoints(boolean horizontalOrientation)
    {
        // Whole points are swapped so each x stays paired with its own y.
        boolean requiresSwap = horizontalOrientation ? start.x > end.x : start.y > end.y;
        if (requiresSwap)
        {
            double ox = start.x;
            double oy = start.y;
            start.x = end.x;
            start.y = end.y;
            end.x = ox;
            end.y = oy;
        }
    }
    
    /**
     * Resets all the state in this object, in preparation for a new set of
     * results.  This method is NOT thread safe.
     */
    private void reset()
    {
        // Segments accumulate in collectSegments, so they must be cleared before each search.
        start.x = 0d;
        start.y = 0d;
        end.x = 0d;
        end.y = 0d;
        segments.clear();
        nearest.x = 0d;
        nearest.y = 0d;
    }
    
    /**
     * Finds the point on the line nearest to the given point.
     * @param hint
     *            the point used as the result if no nearer point is found
     * @param point
     *            the point to find the closest point near
     * @param experimentalPoints
     *            the experimental points to search for the closest point on
     * @param horizontalOrientation
     *            whether the horizontal orientation should be used, as 
     *            opposed to the vertical one
     * @return a Point2D describing the nearest point to the experimental point
     */
    public Point2D findNearestPoint(InternalDataPoint hint, Point2D point, InternalDataPoint[] experimentalPoints, boolean horizontalOrientation)
    {
        // All state here is initialised by reset().
        reset();
        
        // h runs along the orientation's axis and selects segments; v is the value the distance is
        // measured against.
        double h, v;
        if (horizontalOrientation)
        {
            h = point.x;
            v = point.y;
        }
        else
        {
            h = point.y;
            v = point.x;
        }
        
        collectSegments(experimentalPoints, h, horizontalOrientation);
        boolean foundPoint = findClosestPoint(horizontalOrientation, h, v);
        // No segment covered h, for example when h lies outside the line's span, so the hint is
        // returned instead.
        if (!foundPoint)
        {
            setResultFrom(hint);
        }

        return nearest;
    }
    
    /**
     * Holds a copy of two endpoints; instances are created only through fromPoints.
     */
    public static class Segment
    {
        public double startX;
        public double startY;
        public double endX;
        public double endY;
        
        private Segment()
        {
        }
        
        public static Segment fromPoints(Point2D start, Point2D end)
        {
            Segment segment = new Segment();
            segment.startX = start.x;
            segment.startY = start.y;
            segment.endX = end.x;
            segment.endY = end.y;
            return segment;
        }
    }
}
