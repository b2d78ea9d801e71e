package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of pie and donut series: the slice colours and how far a selected slice stands out.
 */
public class PieDonutSeriesStyle extends SeriesStyle {

    final StyleProperty<int[]> sliceColors = new StyleProperty<int[]>(
            new int[] {Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW, Color.CYAN, Color.MAGENTA});
    /** How far a slice stands out from the centre, as a share of the radius. */
    final StyleProperty<Float> protrusion = new StyleProperty<Float>(0f);

    public float getProtrusion() {
        return protrusion.value;
    }

    public int getSliceColor(int index) {
        int[] colors = sliceColors.value;
        return colors[index % colors.length];
    }
}
