/*
 * Holds the settings of an axis' tick marks and labels. TickMark reads the label padding and the
 * tick line's colour, width and length from it. Each setting is a StyleProperty built with its
 * default; the getters read its value field and the setters hand the new value to setLocked.
 */
package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The style of an axis' tick marks and their labels.
 */
public class TickStyle {

    final StyleProperty<Boolean> labelsShown = new StyleProperty<Boolean>(true);
    final StyleProperty<Boolean> majorTicksShown = new StyleProperty<Boolean>(true);
    final StyleProperty<Integer> labelColor = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Float> labelTextSize = new StyleProperty<Float>(12f);
    final StyleProperty<Typeface> labelTypeface = new StyleProperty<Typeface>(Typeface.DEFAULT);
    /**
     * TickMark multiplies this by the display density, so at density 2 the default 4 dp puts a
     * label 8 px past its tick.
     */
    final StyleProperty<Float> labelPadding = new StyleProperty<Float>(4f);
    final StyleProperty<Integer> lineColor = new StyleProperty<Integer>(Color.BLACK);
    /**
     * TickMark also scales this by the density before using it as the tick's stroke width.
     */
    final StyleProperty<Float> lineWidth = new StyleProperty<Float>(1f);
    /**
     * TickMark casts length × density to int, so at density 1.5 the default 5 dp gives a 7 px tick
     * (7.5 cut down).
     */
    final StyleProperty<Float> lineLength = new StyleProperty<Float>(5f);

    public boolean areLabelsShown() {
        // The getters unbox, so a property holding null would throw here.
        return labelsShown.value;
    }

    public void setLabelsShown(boolean shown) {
        labelsShown.setLocked(shown);
    }

    public boolean areMajorTicksShown() {
        return majorTicksShown.value;
    }

    public int getLabelColor() {
        return labelColor.value;
    }

    public void setLabelColor(int color) {
        labelColor.setLocked(color);
    }

    /** The label text size in sp. */
    public float getLabelTextSize() {
        return labelTextSize.value;
    }

    public void setLabelTextSize(float size) {
        labelTextSize.setLocked(size);
    }

    public Typeface getLabelTypeface() {
        return labelTypeface.value;
    }

    public void setLabelTypeface(Typeface typeface) {
        labelTypeface.setLocked(typeface);
    }

    /** The gap between a tick mark and its label, in dp. */
    public float getLabelPadding() {
        return labelPadding.value;
    }

    public int getLineColor() {
        return lineColor.value;
    }

    public float getLineWidth() {
        return lineWidth.value;
    }

    /** The length of a tick mark in dp; 0 hides the marks. */
    public float getLineLength() {
        return lineLength.value;
    }

    public void setLineLength(float length) {
        lineLength.setLocked(length);
    }
}
