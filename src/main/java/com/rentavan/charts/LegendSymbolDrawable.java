/*
 * Draws a filled rectangle edged with a 1dp stroke; at density 2 the stroke is 2 px.
 */
package com.rentavan.charts;

import android.graphics.drawable.GradientDrawable;

public class LegendSymbolDrawable extends GradientDrawable {
    public LegendSymbolDrawable(int color, int strokeColor, float density) {
        setShape(GradientDrawable.RECTANGLE);
        setColor(color);
        setStroke(LayoutUtils.dpToPixels(density, 1.0f), strokeColor);
    }
}
