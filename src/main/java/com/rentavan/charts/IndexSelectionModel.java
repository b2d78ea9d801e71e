package com.rentavan.charts;

/**
 * <p>
 * A selection model which selects items by their index.
 */
public interface IndexSelectionModel {

    /**
     * Invoked when querying whether a data point is selected.
     *
     * @param index The zero-based index of the data point.
     * @return A {@code boolean} indicating whether the data point is selected or not.
     */
    public boolean isIndexSelected(int index);

    /**
     * Sets whether a data point identified by a given index is selected.
     *
     * @param isSelected
     *            {@code true} if the data point should be marked as selected, {@code false} if
     *            the data point should be marked as deselected.
     * @param index
     *            The zero-based index of the data point.
     */
    public void setIndexSelected(boolean isSelected, int index);

    /**
     * Resets the selection model. All data points previously marked as selected should be marked
     * as deselected.
     */
    public void reset();
}
