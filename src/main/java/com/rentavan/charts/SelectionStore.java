package com.rentavan.charts;

import android.util.SparseBooleanArray;

/**
 * An object that stores the selection state for some indices
 */
public class SelectionStore implements IndexSelectionModel
{
    private final SparseBooleanArray selectedIndices;
    
    public SelectionStore()
    {
        selectedIndices = new SparseBooleanArray();
    }
    
    /**
     * Selects the given point by index, if it isn't selected already.
     * 
     * @param positionInSeries
     *            the index to select
     */
    private void select(int positionInSeries)
    {
        // Selecting an index that is already selected leaves the state unchanged.
        selectedIndices.put(positionInSeries, true);
    }
    
    /**
     * If the point is selected, removes the selection.  Otherwise, does
     * nothing.
     * 
     * @param positionInSeries
     *            the point to deselect
     */
    private void deselect(int positionInSeries)
    {
        // Entries are deleted rather than set to false, so only selected indices are stored.
        selectedIndices.delete(positionInSeries);
    }
    
    /**
     * Gets whether the point is selected.
     * 
     * @param positionInSeries
     *            the position of the point in its series
     * @return whether the point is selected
     */
    @Override
    public boolean isIndexSelected(final int positionInSeries)
    {
        // Indices that were never selected, or were deselected, read as false.
        return selectedIndices.get(positionInSeries);
    }
    
    @Override
    public void setIndexSelected(boolean selected, int positionInSeries)
    {
        if (selected)
        {
            select(positionInSeries);
        }
        else
        {
            deselect(positionInSeries);
        }
    }
    
    @Override
    public void reset()
    {
        selectedIndices.clear();
    }
}
