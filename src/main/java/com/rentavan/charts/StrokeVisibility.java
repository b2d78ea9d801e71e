package com.rentavan.charts;

/** Decides whether a stroke can be seen. */
public enum StrokeVisibility {
    /** A stroke is seen when it has a width and a colour above or below the baseline. */
    DEFAULT;

    public boolean isVisible(int color, int colorBelowBaseline, float width) {
        return width > 0 && (color != 0 || colorBelowBaseline != 0);
    }
}
