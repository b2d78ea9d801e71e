package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of the markers drawn at a series' points: an outer and an inner circle, with other
 * colours below the baseline.
 */
public class PointStyle {

    final StyleProperty<Boolean> pointsShown = new StyleProperty<Boolean>(false);
    final StyleProperty<Integer> color = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Integer> colorBelowBaseline = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Integer> innerColor = new StyleProperty<Integer>(Color.WHITE);
    final StyleProperty<Integer> innerColorBelowBaseline = new StyleProperty<Integer>(Color.WHITE);
    final StyleProperty<Float> radius = new StyleProperty<Float>(4f);
    final StyleProperty<Float> innerRadius = new StyleProperty<Float>(2f);

    public boolean arePointsShown() {
        return pointsShown.value;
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
