package com.rentavan.charts;

/**
 * Defines the decoration of a data point
 */
public interface PointDecorationSelector
{
    /**
     * Default point decoration
     */
    PointDecorationSelector DEFAULT_SELECTOR = new PointDecorationSelector()
    {
        @Override
        public PointDecoration selectDecoration(boolean showPoints, InternalDataPoint point, float baseline, Series.Orientation orientation)
        {
            // When points are hidden, the point itself is never examined.
            if (!showPoints)
            {
                return PointDecoration.NONE;
            }
            // A horizontal series compares y against the baseline and any other orientation
            // compares x. A value exactly on the baseline gets DEFAULT.
            double yval = orientation == Series.Orientation.HORIZONTAL ? point.y : point.x;
            return yval < baseline ? PointDecoration.BELOW_BASELINE : PointDecoration.DEFAULT;
        }
    };

    /**
     * Selects the decoration for a given data point and orientation
     * @param showPoints whether point decorations should be shown
     * @param point the data point being decorated
     * @param baseline the baseline of the data point
     * @param orientation the orientation of the series
     * @return the type of {@link PointDecoration} for the given data point and series
     */
    PointDecoration selectDecoration(boolean showPoints, InternalDataPoint point, float baseline, Series.Orientation orientation);
}
