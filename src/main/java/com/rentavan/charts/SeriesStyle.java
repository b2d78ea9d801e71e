package com.rentavan.charts;

/**
 * The base of the series styles: how the area of a series is filled, whether its line is shown,
 * and the stops of its fill gradient.
 */
public abstract class SeriesStyle {

    /** How an area is filled. */
    public enum FillStyle {
        NONE, FLAT, GRADIENT
    }

    final StyleProperty<FillStyle> fillStyle = new StyleProperty<FillStyle>(FillStyle.NONE);
    final StyleProperty<Boolean> lineShown = new StyleProperty<Boolean>(true);
    /** The colours (ints) and locations (floats) of the fill gradient's stops. */
    public final PointArrays fillSettings = new PointArrays();

    public FillStyle getFillStyle() {
        return fillStyle.value;
    }

    public boolean isLineShown() {
        return lineShown.value;
    }

    public void setLineShown(boolean shown) {
        lineShown.setLocked(shown);
    }

    /** Whether the area is filled with a gradient. */
    public boolean usesGradient() {
        return getFillStyle() == FillStyle.GRADIENT;
    }
}
