/*
 * Holds the legend's styling as StyleProperty fields with fixed defaults, each getter returning
 * its property's current value. There are no setters, so values change only through code in the
 * package that reaches the package-private fields. By default symbols are shown on the left, 16
 * wide with square corners and 8 from their labels, rows are 4 apart, and labels are 12 sp black
 * text in the default typeface.
 */
package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

/**
 * The style of a chart's legend: its symbols and the text of its labels.
 */
public class LegendStyle {

    final StyleProperty<Boolean> symbolsShown = new StyleProperty<Boolean>(true);
    final StyleProperty<Float> rowVerticalMargin = new StyleProperty<Float>(4f);
    final StyleProperty<Legend.SymbolAlignment> symbolAlignment =
            new StyleProperty<Legend.SymbolAlignment>(Legend.SymbolAlignment.LEFT);
    final StyleProperty<Float> symbolLabelGap = new StyleProperty<Float>(8f);
    final StyleProperty<Float> symbolWidth = new StyleProperty<Float>(16f);
    /**
     * 0 gives square-cornered symbols.
     */
    final StyleProperty<Float> symbolCornerRadius = new StyleProperty<Float>(0f);
    final StyleProperty<Typeface> typeface = new StyleProperty<Typeface>(Typeface.DEFAULT);
    final StyleProperty<Float> textSize = new StyleProperty<Float>(12f);
    final StyleProperty<Integer> textColor = new StyleProperty<Integer>(Color.BLACK);
    /**
     * A Gravity value; START follows the layout direction, so it is the left side in left-to-right
     * text.
     */
    final StyleProperty<Integer> textAlignment = new StyleProperty<Integer>(Gravity.START);

    public boolean areSymbolsShown() {
        return symbolsShown.value;
    }

    /** The space between rows, in dp. */
    public float getRowVerticalMargin() {
        return rowVerticalMargin.value;
    }

    public Legend.SymbolAlignment getSymbolAlignment() {
        return symbolAlignment.value;
    }

    public float getSymbolLabelGap() {
        return symbolLabelGap.value;
    }

    public float getSymbolWidth() {
        return symbolWidth.value;
    }

    public float getSymbolCornerRadius() {
        return symbolCornerRadius.value;
    }

    public Typeface getTypeface() {
        return typeface.value;
    }

    /** The label text size, in sp. */
    public float getTextSize() {
        return textSize.value;
    }

    public int getTextColor() {
        return textColor.value;
    }

    /** The gravity of the label text. */
    public int getTextAlignment() {
        return textAlignment.value;
    }
}
