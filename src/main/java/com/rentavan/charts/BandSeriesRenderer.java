/*
 * Draws a band series as a filled area between a high line and a low line, plus the two lines
 * themselves and optional point markers. allocateBuffers sizes the vertex and index arrays, which
 * are then filled elsewhere together with highPointCount and lowPointCount, and drawSeries reads
 * them on each frame. Each draw first copies colours, radii and line width from the series'
 * current style into fields through applyStyle. Every drawer call then reads those fields, so the
 * style step has to come first.
 */
package com.rentavan.charts;

/**
 * Renders BandSeries.
 */
public class BandSeriesRenderer extends CartesianSeriesRenderer<BandSeriesStyle, BandSeries> {

    /**
     * Vertices for drawing the high line within the band.
     */
    public float[] highLineVertices;

    /**
     * Vertices for drawing high points above the baseline.
     */
    public float[] highPointVertices;

    /**
     * Vertices for drawing low points above the baseline.
     */
    public float[] lowPointVertices;

    /**
     * Vertices for drawing the low line within the band.
     */
    public float[] lowLineVertices;

    /**
     * Vertices for drawing high points below the baseline.
     */
    public float[] highPointVerticesBelowBaseline;

    /**
     * Vertices for drawing low points below the baseline.
     */
    public float[] lowPointVerticesBelowBaseline;

    private float[] highPointScratch;

    private float[] lowPointScratch;

    private float[] lowPointSizes;

    /**
     * Indices of vertices for the high points.
     */
    private int[] highPointIndices;

    /**
     * Indices of vertices for the low points.
     */
    private int[] lowPointIndices;

    /**
     * Indices of all the points.
     */
    private int[] allPointIndices;

    /**
     * A fixed four-element index array that is passed unchanged to each drawer call in drawSeries.
     */
    private final int[] fillIndices = new int[4];

    /**
     * applyStyle overwrites the style-derived values below on every draw, and it stores a colour
     * of 0 for any element the style hides.
     */
    private int lineColorHigh;
    private int lineColorLow;
    private int highPointColor;
    private int highPointColorBelowBaseline;
    private float highPointRadius;
    private int lowPointColor;
    private int lowPointColorBelowBaseline;
    private float lowPointRadius;
    private int areaColorNormal;
    private int areaColorInverted;
    private float scaledLineWidth;

    /** the number of low points */
    public int lowPointCount;

    /** the number of high points */
    public int highPointCount;

    /**
     * Whether the style shows high and low markers; drawing them also needs the matching count to
     * be above zero.
     */
    private boolean highPointsShown;
    private boolean lowPointsShown;

    /**
     * Creates a BandSeriesRenderer.
     *
     * @param series the series.
     */
    public BandSeriesRenderer(BandSeries series) {
        super(series);
    }

    /**
     * Reads the styling for the series' current selection state.
     */
    private void applyStyle(BandSeries series, double pointScale) {
        // The selected style replaces the normal one whenever the series is selected.
        BandSeriesStyle style = (BandSeriesStyle) (series.selected ? series.selectedStyle : series.normalStyle);

        seriesData = series.seriesData;
        highPointsShown = style.getPointStyle().arePointsShown();
        // The low-point settings here and below come from the style's selected point style, not
        // from its point style.
        lowPointsShown = style.getSelectedPointStyle().arePointsShown();
        lineColorHigh = style.getLineColorHigh();
        lineColorLow = style.getLineColorLow();
        // With fill turned off, both area colours become 0 instead of taking the style's colours.
        areaColorNormal = style.isFillShown() ? style.getAreaColorNormal() : 0;
        areaColorInverted = style.isFillShown() ? style.getAreaColorInverted() : 0;
        // Sizes are multiplied by the point scale, so a line width of 2 at scale 1.5 becomes 3.
        scaledLineWidth = style.getLineWidth() * (float) pointScale;
        highPointColor = style.getPointStyle().arePointsShown() ? style.getPointStyle().getColor() : 0;
        highPointColorBelowBaseline = style.getPointStyle().arePointsShown() ? style.getPointStyle().getColorBelowBaseline() : 0;
        highPointRadius = style.getPointStyle().getRadius() * (float) pointScale;
        lowPointColor = style.getSelectedPointStyle().arePointsShown() ? style.getSelectedPointStyle().getColor() : 0;
        lowPointColorBelowBaseline = style.getSelectedPointStyle().arePointsShown() ? style.getSelectedPointStyle().getColorBelowBaseline() : 0;
        lowPointRadius = style.getSelectedPointStyle().getRadius() * (float) pointScale;
    }

    private boolean shouldDrawHighPoints() {
        return highPointsShown && highPointCount > 0;
    }

    private boolean shouldDrawLowPoints() {
        return lowPointsShown && lowPointCount > 0;
    }

    @Override
    public void drawSeries(final SChartGLDrawer drawer, final float[] parentTransformation, final float pointScale) {
        // Until the series reports it is ready, nothing is drawn and the style fields keep their
        // previous values.
        if (!series.isReadyToDraw()) {
            return;
        }

        // applyStyle must run before the draw calls below, all of which read the fields it sets.
        // The counts passed to the drawer are float counts at two per data point, so 10 points
        // pass 20.
        applyStyle(series, pointScale);

        // Fill in between high and low line
        drawer.drawFillWithVariableBaseline(series.getRenderId(), highLineVertices, series, lowLineVertices,
            fillIndices, seriesData.dataPoints.length * 2, areaColorNormal, areaColorInverted,
            areaColorNormal, areaColorInverted, 0, EMPTY_INTS, EMPTY_FLOATS_A,
            series.orientation.toGl(), 1 - series.orientation.toGl(), parentTransformation);

        // Draw low line
        drawer.drawLineStrip(series.getRenderId(), lowLineVertices, series, fillIndices, seriesData.dataPoints.length * 2,
            lineColorLow, lineColorLow, scaledLineWidth, pointScale, EMPTY_FLOATS_B, EMPTY_FLOATS_B.length,
            series.orientation.toGl(), parentTransformation);

        // Draw high line
        drawer.drawLineStrip(series.getRenderId(), highLineVertices, series, fillIndices, seriesData.dataPoints.length * 2,
                lineColorHigh, lineColorHigh, scaledLineWidth, pointScale, EMPTY_FLOATS_B, EMPTY_FLOATS_B.length,
                series.orientation.toGl(), parentTransformation);

        // draw high and low points
        if (lowPointCount > 0) {
            // When low points are present, high and low markers are each drawn from their own
            // vertex and index arrays, limited to their count times two floats.
            if (shouldDrawHighPoints()) {
                // In each pair, the below-baseline set is drawn before the above-baseline set,
                // using the same indices and radius but its own colour.
                drawer.drawDataPoints(series.getRenderId(), highPointVerticesBelowBaseline, series,
                        fillIndices, highPointIndices, highPointCount * 2, highPointColorBelowBaseline, highPointColorBelowBaseline,
                        highPointRadius, pointScale, series.orientation.toGl(), parentTransformation);
                drawer.drawDataPoints(series.getRenderId(), highPointVertices, series, fillIndices,
                        highPointIndices, highPointCount * 2, highPointColor, highPointColor, highPointRadius,
                        pointScale, series.orientation.toGl(), parentTransformation);
            }
            // Low markers use the low radius and colours, which came from the selected point
            // style.
            if (shouldDrawLowPoints()) {
                drawer.drawDataPoints(series.getRenderId(), lowPointVerticesBelowBaseline, series,
                        fillIndices, lowPointIndices, lowPointCount * 2, lowPointColorBelowBaseline, lowPointColorBelowBaseline,
                        lowPointRadius, pointScale, series.orientation.toGl(), parentTransformation);
                drawer.drawDataPoints(series.getRenderId(), lowPointVertices, series,
                        fillIndices, lowPointIndices, lowPointCount * 2, lowPointColor, lowPointColor,
                        lowPointRadius, pointScale, series.orientation.toGl(), parentTransformation);
            }
        } else if (shouldDrawHighPoints()) {
            // Without low points, the high-point styling marks every vertex of both lines through
            // allPointIndices. Low-line vertices get the below-baseline colour and high-line
            // vertices get the normal colour.
            drawer.drawDataPoints(series.getRenderId(), lowLineVertices, series, fillIndices,
                    allPointIndices, seriesData.dataPoints.length * 2, highPointColorBelowBaseline,
                    highPointColorBelowBaseline, highPointRadius, pointScale, series.orientation.toGl(), parentTransformation);
            drawer.drawDataPoints(series.getRenderId(), highLineVertices, series, fillIndices,
                    allPointIndices, seriesData.dataPoints.length * 2, highPointColor, highPointColor,
                    highPointRadius, pointScale, series.orientation.toGl(), parentTransformation);
        }
    }

    /**
     * Makes each buffer match numberOfPoints. Vertex arrays hold an x and a y per point, so 50
     * points give 100 floats, while the scratch, size and index arrays hold one entry per point.
     * An array is replaced only when it is missing or has the wrong length, so same-size calls
     * keep the existing arrays and their contents; zero points yields empty arrays.
     */
    public void allocateBuffers(int numberOfPoints) {
        if (highLineVertices == null || highLineVertices.length != numberOfPoints * 2) {
            highLineVertices = new float[numberOfPoints * 2];
        }

        if (lowLineVertices == null || lowLineVertices.length != numberOfPoints * 2) {
            lowLineVertices = new float[numberOfPoints * 2];
        }

        if (highPointScratch == null || highPointScratch.length != numberOfPoints) {
            highPointScratch = new float[numberOfPoints];
        }

        if (allPointIndices == null || allPointIndices.length != numberOfPoints) {
            allPointIndices = new int[numberOfPoints];
        }

        if (highPointVertices == null || highPointVertices.length != numberOfPoints * 2) {
            highPointVertices = new float[numberOfPoints * 2];
        }

        if (highPointVerticesBelowBaseline == null || highPointVerticesBelowBaseline.length != numberOfPoints * 2) {
            highPointVerticesBelowBaseline = new float[numberOfPoints * 2];
        }

        if (lowPointScratch == null || lowPointScratch.length != numberOfPoints) {
            lowPointScratch = new float[numberOfPoints];
        }

        if (highPointIndices == null || highPointIndices.length != numberOfPoints) {
            highPointIndices = new int[numberOfPoints];
        }

        if (lowPointVertices == null || lowPointVertices.length != numberOfPoints * 2) {
            lowPointVertices = new float[numberOfPoints * 2];
        }

        if (lowPointVerticesBelowBaseline == null || lowPointVerticesBelowBaseline.length != numberOfPoints * 2) {
            lowPointVerticesBelowBaseline = new float[numberOfPoints * 2];
        }

        if (lowPointSizes == null || lowPointSizes.length != numberOfPoints) {
            lowPointSizes = new float[numberOfPoints];
        }

        if (lowPointIndices == null || lowPointIndices.length != numberOfPoints) {
            lowPointIndices = new int[numberOfPoints];
        }
    }
}
