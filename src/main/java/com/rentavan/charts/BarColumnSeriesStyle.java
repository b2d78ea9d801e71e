package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of bars and columns: fill and outline colours, outline width, the rounding of their
 * corners and the gradient of their fill.
 */
public class BarColumnSeriesStyle extends SeriesStyle implements AreaColors, LineAppearance {

    final StyleProperty<Integer> areaColor = new StyleProperty<Integer>(Color.GRAY);
    final StyleProperty<Integer> areaColorBelowBaseline = new StyleProperty<Integer>(Color.GRAY);
    final StyleProperty<Integer> areaColorGradient = new StyleProperty<Integer>(Color.GRAY);
    final StyleProperty<Integer> areaColorGradientBelowBaseline = new StyleProperty<Integer>(Color.GRAY);
    final StyleProperty<Integer> lineColor = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Integer> lineColorBelowBaseline = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Float> lineWidth = new StyleProperty<Float>(1f);
    /** The share of the bar width that is rounded at its end, 0 to 1. */
    final StyleProperty<Float> cornerRatio = new StyleProperty<Float>(0f);
    final StyleProperty<Integer> gradientDirection = new StyleProperty<Integer>(0);
    /** The share of a category left between groups; null takes the axis' padding. */
    final StyleProperty<Float> interSeriesSetPadding = new StyleProperty<Float>(null);

    public BarColumnSeriesStyle() {
        fillStyle.value = FillStyle.FLAT;
    }

    @Override
    public int getAreaColor() {
        return areaColor.value;
    }

    @Override
    public int getAreaColorBelowBaseline() {
        return areaColorBelowBaseline.value;
    }

    @Override
    public int getAreaColorGradient() {
        return areaColorGradient.value;
    }

    @Override
    public int getAreaColorGradientBelowBaseline() {
        return areaColorGradientBelowBaseline.value;
    }

    @Override
    public int getLineColor() {
        return lineColor.value;
    }

    @Override
    public int getLineColorBelowBaseline() {
        return lineColorBelowBaseline.value;
    }

    @Override
    public float getLineWidth() {
        return lineWidth.value;
    }

    public float getCornerRatio() {
        return cornerRatio.value;
    }

    /** The direction of the fill gradient. */
    public int numberOfEdges() {
        return gradientDirection.value;
    }

    public Float getInterSeriesSetPadding() {
        return interSeriesSetPadding.value;
    }
}
