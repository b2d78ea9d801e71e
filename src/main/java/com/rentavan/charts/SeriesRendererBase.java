package com.rentavan.charts;

/**
 * Draws the slices of a pie or donut series in the circle that fits the plot area, each in its
 * slice colour and standing out by its protrusion.
 */
public abstract class SeriesRendererBase<S extends PieDonutSeriesStyle, T extends PieDonutSeries<S>> extends SeriesRenderer<S, T> {

    public SeriesRendererBase(T series) {
        super(series);
    }

    @Override
    public void drawWithStyle(DrawContext context, SChartGLDrawer drawer) {
        InternalDataPoint[] points = series.seriesData.pointBuffer;
        AngleDirection direction = AngleDirection.forDirection(series.drawDirection);
        for (int i = 0; i < points.length; i++) {
            if (!(points[i] instanceof PieDonutSlice)) {
                continue;
            }
            PieDonutSlice slice = (PieDonutSlice) points[i];
            S style = series.isPointSelected(slice.index) ? series.getSelectedStyle() : series.getStyle();
            float start = direction.toDirection((float) slice.startAngle);
            float end = direction.toDirection((float) slice.endAngle);
            drawer.drawSlice(Math.min(start, end), Math.abs(end - start), style.getSliceColor(slice.index),
                    slice.protrusion);
        }
    }

    @Override
    public void updateRenderQueues(DrawContext context, SChartGLDrawer drawer) {
    }
}
