package com.rentavan.charts;

/**
 * Draws a series on request, outside the order of the chart's own drawing.
 */
public final class SeriesRendererHelper {

    private SeriesRendererHelper() {
    }

    /** How a series is drawn: plainly or as selected. */
    public enum DrawState {
        NORMAL, SELECTED
    }

    /** The kinds of series the helper draws. */
    public enum SeriesType {
        STANDARD, STACKED
    }

    /**
     * The series is laid out again and its chart draws it in its next pass.
     */
    public static void drawSeries(CartesianSeries<?> series, Series.RenderPass renderPass, Point2D offset,
                                  boolean isSelected, DrawState drawState) {
        if (series.renderer != null) {
            series.renderer.markDirty();
        }
        if (series.chart != null) {
            series.chart.redrawChart();
        }
    }

    /** Draws the columns of the series onto the state's canvas. */
    public static void drawColumns(CartesianSeries<?> series, Series.PointType pointType, SeriesRenderState state,
                                   boolean selected, SeriesType seriesType) {
        series.drawOnCanvas(state.canvas, state.plotArea);
    }
}
