package com.rentavan.charts;

/**
 * Colors are int values. The below-baseline pair applies under the baseline; the other pair
 * applies to the rest of the area.
 */
public interface AreaColors {

    /**
     * Gets the color to fill the area of the series.
     * @return the color to fill the area of the series.
     */
    public int getAreaColor();

    /**
     * Gets the color to fill the area below the baseline.
     * @return the color to fill the area below the baseline.
     */
    int getAreaColorBelowBaseline();

    /**
     * Gets the gradient color to fill the area of the series.
     * @return the gradient color to fill the area of the series
     */
    public int getAreaColorGradient();

    /**
     * Gets the gradient color to fill the area below the baseline.
     * @return the gradient color to fill the area below the baseline
     */
    public int getAreaColorGradientBelowBaseline();

}
