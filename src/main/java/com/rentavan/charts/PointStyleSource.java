package com.rentavan.charts;

/**
 * An interface for objects able to supply the style to use for non 
 * and selected points
 */
public interface PointStyleSource
{
    /**
     * The PointStyle to use for a point that isn't selected on this series
     * 
     * @return the point style to use for a non-selected point
     */
    public PointStyle getPointStyle();

    /**
     * The PointStyle to use for a point that is selected on this series
     * 
     * @return the point style to use for a selected point
     */
    public PointStyle getSelectedPointStyle();
}
