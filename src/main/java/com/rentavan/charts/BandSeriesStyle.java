package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of a {@link BandSeries}: its high and low lines, the fill between them (another
 * colour where low is above high) and the markers of its high and low points.
 */
public class BandSeriesStyle extends SeriesStyle {

    final StyleProperty<Integer> lineColorHigh = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Integer> lineColorLow = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Float> lineWidth = new StyleProperty<Float>(1f);
    final StyleProperty<Integer> areaColorNormal = new StyleProperty<Integer>(Color.LTGRAY);
    final StyleProperty<Integer> areaColorInverted = new StyleProperty<Integer>(Color.GRAY);
    final StyleProperty<Boolean> fillShown = new StyleProperty<Boolean>(true);
    private final PointStyle pointStyle = new PointStyle();
    private final PointStyle selectedPointStyle = new PointStyle();

    public int getLineColorHigh() {
        return lineColorHigh.value;
    }

    public int getLineColorLow() {
        return lineColorLow.value;
    }

    public float getLineWidth() {
        return lineWidth.value;
    }

    public int getAreaColorNormal() {
        return areaColorNormal.value;
    }

    public int getAreaColorInverted() {
        return areaColorInverted.value;
    }

    public boolean isFillShown() {
        return fillShown.value;
    }

    public boolean isGradient() {
        return usesGradient();
    }

    /** The markers of the high points. */
    public PointStyle getPointStyle() {
        return pointStyle;
    }

    /** The markers of the low points. */
    public PointStyle getSelectedPointStyle() {
        return selectedPointStyle;
    }
}
