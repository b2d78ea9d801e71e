package com.rentavan.charts;

import android.graphics.Color;

/** An ARGB colour split into the 0 to 1 channels GL clears with. */
public class ClearColor {

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public ClearColor(int argb) {
        red = Color.red(argb) / 255f;
        green = Color.green(argb) / 255f;
        blue = Color.blue(argb) / 255f;
        alpha = Color.alpha(argb) / 255f;
    }
}
