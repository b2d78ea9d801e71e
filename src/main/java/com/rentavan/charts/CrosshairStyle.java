/*
 * Holds the crosshair's style as StyleProperty fields, each created with its default, and exposes
 * each current value through a getter. Crosshair hands this object to its tooltip once at
 * construction and reads the line colour and width on every draw, scaling the width by screen
 * density.
 */
package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The style of a crosshair's lines and of its tooltip.
 */
public class CrosshairStyle {

    /**
     * The fields are package-private so code in this package can reach the wrapped properties
     * directly; the getters below only read them.
     */
    final StyleProperty<Integer> lineColor = new StyleProperty<Integer>(Color.DKGRAY);
    final StyleProperty<Float> lineWidth = new StyleProperty<Float>(1f);
    final StyleProperty<Float> tooltipPadding = new StyleProperty<Float>(4f);
    final StyleProperty<Integer> tooltipBackgroundColor = new StyleProperty<Integer>(Color.WHITE);
    final StyleProperty<Float> tooltipBorderWidth = new StyleProperty<Float>(1f);
    final StyleProperty<Integer> tooltipBorderColor = new StyleProperty<Integer>(Color.DKGRAY);
    final StyleProperty<Float> tooltipCornerRadius = new StyleProperty<Float>(4f);
    final StyleProperty<Integer> tooltipTextColor = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Typeface> tooltipTypeface = new StyleProperty<Typeface>(Typeface.DEFAULT);
    final StyleProperty<Float> tooltipTextSize = new StyleProperty<Float>(12f);
    /**
     * Defaults to fully transparent, unlike the white tooltip background above.
     */
    final StyleProperty<Integer> tooltipLabelBackgroundColor = new StyleProperty<Integer>(Color.TRANSPARENT);

    /**
     * Each getter reads the property's value at call time instead of caching it, so Crosshair.draw
     * picks up a change on its next frame.
     */
    public int getLineColor() {
        return lineColor.value;
    }

    /** The width of the crosshair lines, in dp. */
    public float getLineWidth() {
        return lineWidth.value;
    }

    public float getTooltipPadding() {
        return tooltipPadding.value;
    }

    public int getTooltipBackgroundColor() {
        return tooltipBackgroundColor.value;
    }

    public float getTooltipBorderWidth() {
        return tooltipBorderWidth.value;
    }

    public int getTooltipBorderColor() {
        return tooltipBorderColor.value;
    }

    public float getTooltipCornerRadius() {
        return tooltipCornerRadius.value;
    }

    public int getTooltipTextColor() {
        return tooltipTextColor.value;
    }

    public Typeface getTooltipTypeface() {
        return tooltipTypeface.value;
    }

    public float getTooltipTextSize() {
        return tooltipTextSize.value;
    }

    public int getTooltipLabelBackgroundColor() {
        return tooltipLabelBackgroundColor.value;
    }
}
