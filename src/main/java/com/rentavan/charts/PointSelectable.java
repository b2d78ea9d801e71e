package com.rentavan.charts;

/**
 * An interface that indicates this object can be selected.
 */
public interface PointSelectable
{
    /**
     * Gets whether a point is selected.
     * 
     * @param positionInSeries
     *            the position of the point in its series
     * @return whether the point is selected
     */
    public boolean isPointSelected(int positionInSeries);
}
