/*
 * Draws one line series in three passes: area fill, line strip, then two layers of data points.
 * drawSeries copies array references from the two buffer sets into fields, builds a
 * LineRenderParams from the series, dpi scale and pointScale, and passes both to the drawer. Fill
 * and line read the second buffer set's vertices; point coordinates and indices come from the
 * first.
 */
package com.rentavan.charts;

public class LineSeriesGlRenderer extends CartesianSeriesRenderer<LineSeriesStyle, LineSeries> {

    /**
     * Handed to every drawer call; nothing in this class writes its entries.
     */
    private final int[] drawColors = new int[4];
    /**
     * References into the buffer sets, refreshed by copyBuffers on each visible draw; they share
     * the arrays, so writes here reach the buffers too.
     */
    private float[] pointCoords, baselines, fillVertices;
    private int vertexCount;
    private final LineSeriesRenderer paramsBuilder;
    private int[] indices;

    private final LineSeriesLayout.LineSeriesBuffers primaryBuffers, secondaryBuffers;

    public LineSeriesGlRenderer(LineSeries series,
                                LineSeriesLayout.LineSeriesBuffers primaryBuffers,
                                LineSeriesLayout.LineSeriesBuffers secondaryBuffers) {
        super(series);
        paramsBuilder = new LineSeriesRenderer(new SelectableStyleSelector<>());
        this.primaryBuffers = primaryBuffers;
        this.secondaryBuffers = secondaryBuffers;
    }

    /**
     * Constant baselines pass pointScale as the baseline; variable ones pass the per-vertex
     * baselines array instead.
     */
    private void drawFill(SChartGLDrawer drawer, int pointCount, LineRenderParams params) {
        if (params.drawFill()) {
            if (series.hasConstantBaseline()) {
                drawer.drawFillWithConstantBaseline(series.getRenderId(),
                        fillVertices,
                        series,
                        drawColors,
                        pointCount,
                        params.fillStart(),
                        params.fillEnd(),
                        params.baselineStart(),
                        params.baselineEnd(),
                        pointScale,
                        params.lineColor(),
                        params.fillColors(),
                        params.baselineValues(),
                        series.orientation.toGl(),
                        params.vertexCount(),
                        cornerOffsets);
            } else {
                drawer.drawFillWithVariableBaseline(series.getRenderId(),
                        fillVertices,
                        series,
                        baselines,
                        drawColors,
                        pointCount,
                        params.fillStart(),
                        params.fillEnd(),
                        params.baselineStart(),
                        params.baselineEnd(),
                        params.lineColor(),
                        params.fillColors(),
                        params.baselineValues(),
                        series.orientation.toGl(),
                        params.vertexCount(),
                        cornerOffsets);
            }
        }
    }

    private void drawPoints(SChartGLDrawer drawer, LineRenderParams params) {
        final int pointCount = series.seriesData.points.length;
        final int indexCount = pointCount * 2;

        // Overwrites the first buffer set's points array in place with display coordinates, x then
        // y; point 3 lands in slots 6 and 7.
        for (int i = 0; i < pointCount; i++) {
            InternalDataPoint point = series.seriesData.points[i];
            pointCoords[i * 2] = (float) point.displayX;
            pointCoords[i * 2 + 1] = (float) point.displayY;
        }

        // Layers A and B share coordinates and indices and differ only in colors and sizes; B is
        // drawn second.
        if (params.drawPointsA()) {
            drawer.drawDataPoints(series.getRenderId(),
                    pointCoords,
                    series,
                    params.pointColorsA(),
                    params.pointSizesA(),
                    indices,
                    indexCount,
                    cornerOffsets,
                    drawColors);
        }

        if (params.drawPointsB()) {
            drawer.drawDataPoints(series.getRenderId(),
                    pointCoords,
                    series,
                    params.pointColorsB(),
                    params.pointSizesB(),
                    indices,
                    indexCount,
                    cornerOffsets,
                    drawColors);
        }
    }

    private void copyBuffers(LineSeriesLayout.LineSeriesBuffers lineBuffers, LineSeriesLayout.LineSeriesBuffers fillBuffers) {
        // Replaces any pointScale set during the stacked layout pass with the first buffer set's
        // stored baseline.
        pointScale = lineBuffers.baseline;
        // Counts floats, two per vertex, and is passed as the point count to both the fill and
        // line calls.
        vertexCount = fillBuffers.vertexCount;
        fillVertices = fillBuffers.points;
        baselines = fillBuffers.baselines;
        pointCoords = lineBuffers.points;
        indices = lineBuffers.indices;
    }

    private void drawLines(SChartGLDrawer drawer, int pointCount, LineRenderParams params) {
        if (params.drawLine()) {
            drawer.drawLineStrip(series.getRenderId(),
                    fillVertices,
                    series,
                    drawColors,
                    pointCount,
                    params.lineStart(),
                    params.lineEnd(),
                    params.lineWidth(),
                    pointScale,
                    params.lineVertices(),
                    params.lineVertices().length,
                    series.orientation.toGl(),
                    cornerOffsets);
        }
    }

    private void publishPoints() {
        /* Hand the series' extra points to its series data. */
        if (series.hasExtraPoints()) {
            series.seriesData.setExtraPoints(series.extraPoints);
        }
    }

    @Override
    public void drawSeries(SChartGLDrawer drawer, float[] matrix, float dpiScale) {

        // Hidden series also skip buffer copying and extra-point publishing.
        if (!series.isVisible()) {
            return;
        }
        copyBuffers(primaryBuffers, secondaryBuffers);
        // Must follow copyBuffers, since it reads the pointScale just copied.
        LineRenderParams params = paramsBuilder.buildRenderData(series, dpiScale, pointScale);
        // Runs before any drawing, so the series data holds the extra points the layout gathered.
        publishPoints();
        drawFill(drawer, vertexCount, params);
        drawLines(drawer, vertexCount, params);
        drawPoints(drawer, params);
    }
}
