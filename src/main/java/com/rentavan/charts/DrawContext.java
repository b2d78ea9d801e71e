package com.rentavan.charts;

import android.util.DisplayMetrics;

/** What a renderer needs from its surroundings to draw: the display metrics. */
public class DrawContext {

    private final DisplayMetrics displayMetrics;

    public DrawContext(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }
}
