package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of the markers drawn at a series' points: an outer and an inner circle, with other
 * colours below the baseline.
 */
public class PointStyle {

    public final StyleProperty<Boolean> pointsShown = new StyleProperty<Boolean>(false);
    public final StyleProperty<Integer> color = new StyleProperty<Integer>(Color.BLACK);
    public final StyleProperty<Integer> colorBelowBaseline = new StyleProperty<Integer>(Color.BLACK);
    public final StyleProperty<Integer> innerColor = new StyleProperty<Integer>(Color.WHITE);
    public final StyleProperty<Integer> innerColorBelowBaseline = new StyleProperty<Integer>(Color.WHITE);
    public final StyleProperty<Float> radius = new StyleProperty<Float>(4f);
    public final StyleProperty<Float> innerRadius = new StyleProperty<Float>(2f);

    public boolean arePointsShown() {
        return pointsShown.value;
    }

    public void setPointsShown(boolean shown) {
        pointsShown.setLocked(shown);
    }

    public int getColor() {
        return color.value;
    }

    public int getColorBelowBaseline() {
        return colorBelowBaseline.value;
    }

    public int getInnerColor() {
        return innerColor.value;
    }

    public int getInnerColorBelowBaseline() {
        return innerColorBelowBaseline.value;
    }

    /** The radius of the outer circle, in dp. */
    public float getRadius() {
        return radius.value;
    }

    public float getInnerRadius() {
        return innerRadius.value;
    }
}
