package com.rentavan.charts;

/**
 * Interface used to indicate whether an object can be selected.
 *
 * <p>
 * Used to determine which {@link SeriesStyle} should be returned by the 
 * {@link SelectableStyleSelector} class.
 *
 * @see SelectableStyleSelector
 * @see SeriesStyleHolder
 */
public interface Selectable {
    /**
     * Whether the object is selected.
     *
     * @return Whether the object is selected.
     */
    public boolean isSelected();
}
