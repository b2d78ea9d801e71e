/*
 * Empty GradientDrawable subclass that inherits all of its behaviour.
 */
package com.rentavan.charts;

import android.graphics.drawable.GradientDrawable;

public class LegendGradientDrawableD extends GradientDrawable {
}
