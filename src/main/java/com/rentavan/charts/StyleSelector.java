package com.rentavan.charts;

/**
 * Gives the style of a whole series from its selection state.
 */
public interface StyleSelector<T extends SeriesStyle> {

    <U extends Selectable & SeriesStyleHolder<T>> T selectStyle(U providable);
}
