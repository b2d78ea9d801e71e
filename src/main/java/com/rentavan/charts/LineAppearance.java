/*
 * Supplies a line's width, its color, and the color used below the baseline.
 */
package com.rentavan.charts;

public interface LineAppearance {

    public float getLineWidth();

    public int getLineColor();

    public int getLineColorBelowBaseline();

}
