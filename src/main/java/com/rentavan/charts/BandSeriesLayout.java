package com.rentavan.charts;

/**
 * Lays out the high and low lines of a band into its renderer's buffers. A series that brings
 * no layout of its own, which is the band series, is laid out this way.
 */
public class BandSeriesLayout extends SeriesRangeCalculator {

    public BandSeriesLayout(CartesianSeries<?> series) {
        super(false, series);
    }

    @Override
    public void refreshRenderer() {
        BandSeriesRenderer renderer = (BandSeriesRenderer) referenceSeries.renderer;
        InternalDataPoint[] points = referenceSeries.seriesData.getDataPoints();
        renderer.allocateBuffers(points.length);
        boolean horizontal = referenceSeries.orientation == Series.Orientation.HORIZONTAL;
        for (int i = 0; i < points.length; i++) {
            InternalDataPoint point = points[i];
            Double high = point.values.get("High");
            Double low = point.values.get("Low");
            float ordinate = (float) point.x;
            place(renderer.highLineVertices, i, ordinate, high != null ? high.floatValue() : (float) point.y, horizontal);
            place(renderer.lowLineVertices, i, ordinate, low != null ? low.floatValue() : (float) point.y, horizontal);
        }
        int floats = points.length * 2;
        System.arraycopy(renderer.highLineVertices, 0, renderer.highPointVertices, 0, floats);
        System.arraycopy(renderer.highLineVertices, 0, renderer.highPointVerticesBelowBaseline, 0, floats);
        System.arraycopy(renderer.lowLineVertices, 0, renderer.lowPointVertices, 0, floats);
        System.arraycopy(renderer.lowLineVertices, 0, renderer.lowPointVerticesBelowBaseline, 0, floats);
        renderer.highPointCount = points.length;
        renderer.lowPointCount = points.length;
    }

    /** A vertical band has its ordinate on the y axis and its values on the x axis. */
    private static void place(float[] vertices, int i, float ordinate, float value, boolean horizontal) {
        vertices[2 * i] = horizontal ? ordinate : value;
        vertices[2 * i + 1] = horizontal ? value : ordinate;
    }
}
