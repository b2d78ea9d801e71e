/*
 * Holds gridline visibility, width and colour, each in a StyleProperty: the getters read its value
 * and the setters hand the new value to setLocked. By default gridlines are hidden, 1 wide and
 * light grey.
 */
package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of the gridlines drawn across the plot area at an axis' major ticks.
 */
public class GridlineStyle {

    /**
     * Off by default, so gridlines appear only once they are set shown.
     */
    final StyleProperty<Boolean> gridlinesShown = new StyleProperty<Boolean>(false);
    final StyleProperty<Float> lineWidth = new StyleProperty<Float>(1f);
    final StyleProperty<Integer> lineColor = new StyleProperty<Integer>(Color.LTGRAY);

    public boolean areGridlinesShown() {
        return gridlinesShown.value;
    }

    public void setGridlinesShown(boolean shown) {
        gridlinesShown.setLocked(shown);
    }

    public float getLineWidth() {
        return lineWidth.value;
    }

    public void setLineWidth(float width) {
        lineWidth.setLocked(width);
    }

    public int getLineColor() {
        return lineColor.value;
    }

    public void setLineColor(int color) {
        lineColor.setLocked(color);
    }
}
