package com.rentavan.charts;

import android.graphics.Color;

/**
 * A sub-style of {@link TitleStyle} that ensures the background color is transparent.
 */
public final class TransparentTitleStyle extends TitleStyle {
    public TransparentTitleStyle() {
        // Only the initial color is set here. Nothing in this class stops it from changing later.
        setBackgroundColor(Color.TRANSPARENT);
    }
}
