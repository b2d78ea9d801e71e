package com.rentavan.charts;

import android.graphics.Color;

/**
 * A class to define the styling for different components of the chart.
 */
public final class ChartStyle {

    /**
     * Every property starts as white or zero width. Only the three background colours have
     * setters; the others change through copyFrom or through these public fields.
     */
    public final StyleProperty<Integer> gridColor = new StyleProperty<Integer>(Color.WHITE);
    public final StyleProperty<Integer> minorGridColor = new StyleProperty<Integer>(Color.WHITE);
    public final StyleProperty<Float> gridWidth = new StyleProperty<Float>(0f);

    final StyleProperty<Integer> backgroundColor = new StyleProperty<Integer>(Color.WHITE);
    public final StyleProperty<Integer> borderColor = new StyleProperty<Integer>(Color.WHITE);
    public final StyleProperty<Float> borderWidth = new StyleProperty<Float>(0f);
    public final StyleProperty<Integer> canvasBackgroundColor = new StyleProperty<Integer>(Color.WHITE);

    final StyleProperty<Integer> plotAreaBackgroundColor = new StyleProperty<Integer>(Color.WHITE);

    /**
     * Copies each value from other through setIfUnlocked, so properties stored with setLocked by
     * the setters below are kept. A null other leaves this style unchanged. The order of the calls
     * does not matter because each property is independent.
     */
    public void copyFrom(ChartStyle other) {
        if (other == null) {
            return;
        }

        backgroundColor.setIfUnlocked(other.getBackgroundColor());
        gridColor.setIfUnlocked(other.getGridColor());
        borderColor.setIfUnlocked(other.getBorderColor());
        borderWidth.setIfUnlocked(other.getBorderWidth());
        canvasBackgroundColor.setIfUnlocked(other.getCanvasBackgroundColor());
        plotAreaBackgroundColor.setIfUnlocked(other.getPlotAreaBackgroundColor());
        minorGridColor.setIfUnlocked(other.getMinorGridColor());
        gridWidth.setIfUnlocked(other.getGridWidth());
    }

    /**
     * Gets the color of the major gridlines.
     * @return The color of the major gridlines.
     */
    public int getGridColor() {
        return gridColor.value.intValue();
    }

    /**
     * Gets the color of the minor gridlines.
     * @return The color of the minor gridlines.
     */
    public int getMinorGridColor() {
        return minorGridColor.value.intValue();
    }

    /**
     * Gets the gridline width.
     * @return The gridline width.
     */
    public float getGridWidth() {
        return gridWidth.value.floatValue();
    }

    /**
     * Gets the chart background color.
     * @return The chart background color.
     */
    public int getBackgroundColor() {
        return backgroundColor.value.intValue();
    }

    /**
     * Gets the color of the border around this chart.
     * @return The color of the border around this chart.
     */
    public int getBorderColor() {
        return borderColor.value.intValue();
    }

    /**
     * Gets the width of the border around this chart.
     * @return The width of the border around this chart.
     */
    public float getBorderWidth() {
        return borderWidth.value.floatValue();
    }

    /**
     * Gets the canvas background color.
     * @return The canvas background color.
     */
    public int getCanvasBackgroundColor() {
        return canvasBackgroundColor.value.intValue();
    }

    /**
     * Gets the plot area background color.
     * @return The plot area background color.
     */
    public int getPlotAreaBackgroundColor() {
        return plotAreaBackgroundColor.value.intValue();
    }

    /**
     * Sets the chart background color.
     * @param backgroundColor The chart background color.
     */
    public void setBackgroundColor(int backgroundColor) {
        // Stored with setLocked, unlike the setIfUnlocked calls in copyFrom, so a value set here
        // is not replaced by a later copyFrom.
        this.backgroundColor.setLocked(backgroundColor);
    }

    /**
     * Sets the canvas background color.
     * @param canvasBackgroundColor The canvas background color.
     */
    public void setCanvasBackgroundColor(int canvasBackgroundColor) {
        this.canvasBackgroundColor.setLocked(canvasBackgroundColor);
    }

    /**
     * Sets the plot area background color.
     * @param plotAreaBackgroundColor The plot area background color.
     */
    public void setPlotAreaBackgroundColor(int plotAreaBackgroundColor) {
        this.plotAreaBackgroundColor.setLocked(plotAreaBackgroundColor);
    }
}
