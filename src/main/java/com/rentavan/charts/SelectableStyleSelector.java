package com.rentavan.charts;

/**
 * Class for selecting between two styles of object; default and selected.
 * <p>
 * This relies on an underlying object which has the 'selected' concept. This is baked into the
 * {@link Selectable} interface.
 *
 * @param <T> The type of {@link SeriesStyle} on the {@code SeriesStyleHolder}.
 * @see Selectable
 */
public class SelectableStyleSelector <T extends SeriesStyle> implements StyleSelector<T> {

    @SuppressWarnings("unchecked")
    @Override
    public <U extends Selectable & SeriesStyleHolder<T>> T selectStyle(U providable) {
        // This reads the selection state on every call, so the style follows isSelected without
        // caching.
        return providable.isSelected() ? providable.getSelectedStyle() : providable.getStyle();
    }
}
