/*
 * Gives four fixed strategies for choosing among candidate points and merging two points into one.
 * The private constructor means only the nested Point, XFirst, YFirst and Flagged classes can
 * extend it. Of these, only Flagged is cumulative and only Flagged looks at the isFlag argument.
 */
package com.rentavan.charts;

// helper class to select/combine points
// The implementations differ in which of the given points they select
// and how they combine them
public abstract class SeriesDataPoints {
    final public boolean isCumulative;
    public boolean active = false;
    abstract public DataPoint<?, ?> selectPoint(DataPoint<?, ?> single,
                                                DataPoint<?, ?> multi,
                                                DataPoint<?, ?> flag,
                                                boolean isFlag);
    abstract public DataPoint<?, ?> combinePoints(DataPoint<?, ?> thisPoint,
                                                  DataPoint<?, ?> dataPoint,
                                                  DataPoint<?, ?> prevDataPoint,
                                                  boolean isFlag);
    private SeriesDataPoints(boolean isCumulative) {
        this.isCumulative = isCumulative;
    }

    /**
     * Selects the multi point and leaves this point unchanged when combining.
     */
    public static class Point extends SeriesDataPoints {
        public Point() {
            super(false);
        }
        @Override
        public DataPoint<?, ?> selectPoint(DataPoint<?, ?> single,
                                           DataPoint<?, ?> multi,
                                           DataPoint<?, ?> flag,
                                           boolean isFlag) {
            return multi;
        }
        @Override
        public DataPoint<?, ?> combinePoints(DataPoint<?, ?> thisPoint, DataPoint<?, ?> dataPoint, DataPoint<?, ?> prevDataPoint, boolean isFlag) {
            return thisPoint;
        }
    }
    /**
     * Selects the multi point, and combining takes X from this point and Y from the data point.
     */
    public static class XFirst extends SeriesDataPoints {
        public XFirst() {
            super(false);
        }
        @Override
        public DataPoint<?, ?> selectPoint(DataPoint<?, ?> single,
                                           DataPoint<?, ?> multi,
                                           DataPoint<?, ?> flag,
                                           boolean isFlag) {
            return multi;
        }
        @Override
        public DataPoint<?, ?> combinePoints(DataPoint<?, ?> thisPoint, DataPoint<?, ?> dataPoint, DataPoint<?, ?> prevDataPoint, boolean isFlag) {
            // X from this point, Y from the data point
            return new DataPoint(thisPoint.getX(), dataPoint.getY());
        }
    }
    /**
     * Selects the multi point and builds a new point whose X and Y come from opposite sources to
     * XFirst.
     */
    public static class YFirst extends SeriesDataPoints {
        public YFirst() {
            super(false);
        }
        @Override
        public DataPoint<?, ?> selectPoint(DataPoint<?, ?> single,
                                           DataPoint<?, ?> multi,
                                           DataPoint<?, ?> flag,
                                           boolean isFlag) {
            return multi;
        }
        @Override
        public DataPoint<?, ?> combinePoints(DataPoint<?, ?> thisPoint, DataPoint<?, ?> dataPoint, DataPoint<?, ?> prevDataPoint, boolean isFlag) {
            // just the inverse of X first
            return new DataPoint(dataPoint.getX(), thisPoint.getY());
        }
    }
    /**
     * When isFlag is true it picks the flag point and combines to the previous data point;
     * otherwise it picks multi and combines to the current data point.
     */
    public static class Flagged extends SeriesDataPoints {
        public Flagged() {
            super(true);
        }
        @Override
        public DataPoint<?, ?> selectPoint(DataPoint<?, ?> single,
                                           DataPoint<?, ?> multi,
                                           DataPoint<?, ?> flag,
                                           boolean isFlag) {
            return isFlag ? flag : multi;
        }
        @Override
        public DataPoint<?, ?> combinePoints(DataPoint<?, ?> thisPoint, DataPoint<?, ?> dataPoint, DataPoint<?, ?> prevDataPoint, boolean isFlag) {
            return isFlag ? prevDataPoint : dataPoint;
        }
    }
}
