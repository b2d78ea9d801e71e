package com.rentavan.charts;

import android.content.Context;
import android.view.View;

/** The overlay drawn in the middle of the plot area. */
public class CenterOverlayView extends View {

    public CenterOverlayView(Context context) {
        super(context);
    }

    /** Sizes the overlay to a quarter of the plot area, centred in it. */
    public void layoutIn(int left, int top, int right, int bottom) {
        int w = (right - left) / 4;
        int h = (bottom - top) / 4;
        int cx = (left + right) / 2;
        int cy = (top + bottom) / 2;
        layout(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
    }
}
