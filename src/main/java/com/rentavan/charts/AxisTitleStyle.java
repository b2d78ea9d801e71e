package com.rentavan.charts;

/**
 * The {@link AxisTitleStyle} class defines the styling for axis titles: a {@link TitleStyle}
 * with an orientation.
 *
 * @see TitleStyle
 */
public final class AxisTitleStyle extends TitleStyle {
    /**
     * Orientation starts as horizontal until it is set or copied from another style.
     */
    public final StyleProperty<Title.Orientation> orientation = new StyleProperty<>(Title.Orientation.HORIZONTAL);

    /**
     * Copies the given {@link AxisTitleStyle} onto this {@link AxisTitleStyle}.
     */
    public void copyFrom(AxisTitleStyle style) {
        // The base title properties are copied first, then the orientation, which the base copy
        // does not handle.
        super.copyStyle(style);

        orientation.value = style.getOrientation();
    }

    public Title.Orientation getOrientation() {
        return orientation.value;
    }

    /**
     * Sets the {@link Title.Orientation} to apply to this axis title.
     *
     * @param orientation The {@link Title.Orientation} to apply to this axis title
     */
    public void setOrientation(final Title.Orientation orientation) {
        // This goes through setLocked, whereas copyFrom applies the copied orientation with plain
        // set.
        this.orientation.setLocked(orientation);
    }

}
