package com.rentavan.charts;

/**
 * Defines a series style holder.  A series style holder can be configured with the default style (used when
 * the series is unselected), and/or the selected style (which, if present, is used when the series is selected).
 */
public interface SeriesStyleHolder<T extends SeriesStyle> {
    /**
     * Specifies the default series style that should be used when the series is unselected.
     * 
     * @return The default series style
     */
    T getStyle();

    /**
     * Specifies the series style that should be used when the series is selected.
     * 
     * @return The selected series style
     */
    T getSelectedStyle();
}
