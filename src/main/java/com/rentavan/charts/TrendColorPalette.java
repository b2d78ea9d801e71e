package com.rentavan.charts;

/**
 * This interface allows the colours that are used for trends to be customised.
 */
public interface TrendColorPalette {
    /**
     * The colour that should be used when the line is trending downwards
     * @return an ARGB int describing the color
     */
    int getFallingColor();

    /**
     * The color gradient that should be used when the line is trending downwards
     * @return an ARGB int describing the color gradient
     */
    int getFallingColorGradient();

    /**
     * The colour that should be used when the line is trending upwards
     * @return an ARGB int describing the color
     */
    int getRisingColor();

    /**
     * The color gradient that should be used when the line is trending upwards
     * @return an ARGB int describing the color gradient
     */
    int getRisingColorGradient();
}
