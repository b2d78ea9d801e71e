package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of an axis: its line, tick marks and labels, gridlines and title, and the padding
 * between bar or column groups laid out along it.
 */
public class AxisStyle {

    public final TickStyle tickStyle = new TickStyle();
    public final GridlineStyle gridlineStyle = new GridlineStyle();
    public final AxisTitleStyle titleStyle = new AxisTitleStyle();
    final StyleProperty<Float> lineWidth = new StyleProperty<Float>(1f);
    final StyleProperty<Integer> lineColor = new StyleProperty<Integer>(Color.BLACK);
    /** The share of a category left empty between groups of bars or columns. */
    final StyleProperty<Float> interSeriesPadding = new StyleProperty<Float>(0.2f);
    /** The share of a group left empty between the bars or columns in it. */
    final StyleProperty<Float> intraSeriesPadding = new StyleProperty<Float>(0f);

    public AxisStyle() {
        titleStyle.setBackgroundColor(Color.TRANSPARENT);
    }

    /** The width of the axis line in dp; 0 hides it. */
    public float getLineWidth() {
        return lineWidth.value;
    }

    public void setLineWidth(float width) {
        lineWidth.setLocked(width);
    }

    public int getLineColor() {
        return lineColor.value;
    }
}
