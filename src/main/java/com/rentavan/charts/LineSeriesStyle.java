/*
 * Holds a line series' colours, widths, fill gradient and dash pattern in StyleProperty fields,
 * plus one point style for normal points and one for selected points. Most colours come in pairs,
 * one for values above the baseline and one for values below it. The getters serve the interfaces
 * the class implements; only the line colours and line width have setters here, and each goes
 * through setLocked.
 */
package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of a {@link LineSeries}: its line, the area below it and its point markers.
 */
public class LineSeriesStyle extends SeriesStyle implements AreaLineStyle, AreaColors, PointStyleSource {

    final StyleProperty<Integer> lineColor = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Integer> lineColorBelowBaseline = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Float> lineWidth = new StyleProperty<Float>(1f);
    /**
     * Area fill and gradient colours default to transparent, so the filled area stays invisible
     * until a colour is set.
     */
    final StyleProperty<Integer> areaColor = new StyleProperty<Integer>(Color.TRANSPARENT);
    final StyleProperty<Integer> areaColorBelowBaseline = new StyleProperty<Integer>(Color.TRANSPARENT);
    final StyleProperty<Integer> areaColorGradient = new StyleProperty<Integer>(Color.TRANSPARENT);
    final StyleProperty<Integer> areaColorGradientBelowBaseline = new StyleProperty<Integer>(Color.TRANSPARENT);
    final StyleProperty<Integer> areaLineColor = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Integer> areaLineColorBelowBaseline = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Float> areaLineWidth = new StyleProperty<Float>(1f);
    /** The direction of the fill gradient: 0 along the values, 1 along the points. */
    final StyleProperty<Integer> gradientDirection = new StyleProperty<Integer>(0);
    /** Dash and gap lengths of the line in dp; empty for a solid line. */
    final StyleProperty<float[]> lineDashes = new StyleProperty<float[]>(new float[0]);
    /**
     * Each style keeps one PointStyle for its lifetime; the getters return that same object, so
     * point markers are changed by editing it in place.
     */
    private final PointStyle pointStyle = new PointStyle();
    private final PointStyle selectedPointStyle = new PointStyle();

    @Override
    public int getLineColor() {
        return lineColor.value;
    }

    /** Sets the line colour above and below the baseline. */
    public void setLineColor(int color) {
        lineColor.setLocked(color);
        // Both halves get the colour; setting the below-baseline colour afterwards lets them
        // differ, and calling this again makes them equal again.
        lineColorBelowBaseline.setLocked(color);
    }

    @Override
    public int getLineColorBelowBaseline() {
        return lineColorBelowBaseline.value;
    }

    public void setLineColorBelowBaseline(int color) {
        lineColorBelowBaseline.setLocked(color);
    }

    /** The line width in dp. */
    @Override
    public float getLineWidth() {
        return lineWidth.value;
    }

    public void setLineWidth(float width) {
        lineWidth.setLocked(width);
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
    public int getAreaLineColor() {
        return areaLineColor.value;
    }

    @Override
    public int getAreaLineColorBelowBaseline() {
        return areaLineColorBelowBaseline.value;
    }

    @Override
    public float getAreaLineWidth() {
        return areaLineWidth.value;
    }

    public int getGradientDirection() {
        return gradientDirection.value;
    }

    /**
     * Returns the stored array itself, so writing into it changes this style's dashes.
     */
    public float[] getLineDashes() {
        return lineDashes.value;
    }

    @Override
    public PointStyle getPointStyle() {
        return pointStyle;
    }

    @Override
    public PointStyle getSelectedPointStyle() {
        return selectedPointStyle;
    }
}
