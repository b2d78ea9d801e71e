/*
 * Bundle of values one line-series draw reads: a width and color, start and end indices for the
 * line, fill and baseline ranges, vertex and baseline arrays, fill colors, and flags for which
 * parts to draw. Values enter through the nested builder, whose setters return the builder for
 * chaining, and LineSeriesGlRenderer reads them to choose and fill its drawer calls.
 */
package com.rentavan.charts;

public abstract class LineRenderParams {

    /**
     * Each call returns a new concrete builder; set the values, then call build().
     */
    public static LineRenderParamsBuilder builder() {
        return new LineStyleValuesForRendering.LineStyleValuesForRenderingBuilder();
    }

    public abstract float lineWidth();

    public abstract int lineStart();

    public abstract int lineEnd();

    public abstract int fillStart();

    public abstract int fillEnd();

    public abstract int baselineStart();

    public abstract int baselineEnd();

    public abstract int lineColor();

    public abstract float[] baselineValues();

    public abstract float[] lineVertices();

    public abstract boolean drawLine();

    /**
     * A and B are independent point layers drawn from the same coordinates and indices, each with
     * its own colors, sizes and draw flag.
     */
    public abstract int[] pointColorsA();

    public abstract int[] pointColorsB();

    public abstract float[] pointSizesA();

    public abstract float[] pointSizesB();

    public abstract boolean drawPointsA();

    public abstract boolean drawPointsB();

    /**
     * Passed to the fill calls; the line strip takes the length of lineVertices instead.
     */
    public abstract int vertexCount();

    public abstract boolean drawFill();

    public abstract int[] fillColors();

    public static abstract class LineRenderParamsBuilder {

        public abstract LineRenderParamsBuilder setLineWidth(float lineWidth);

        public abstract LineRenderParamsBuilder setDrawFill(boolean drawFill);

        public abstract LineRenderParamsBuilder setLineStart(int lineStart);

        public abstract LineRenderParamsBuilder setFillStart(int fillStart);

        public abstract LineRenderParamsBuilder setLineEnd(int lineEnd);

        public abstract LineRenderParamsBuilder setFillEnd(int fillEnd);

        public abstract LineRenderParamsBuilder setVertexCount(int vertexCount);

        public abstract LineRenderParamsBuilder setDrawLine(boolean drawLine);

        public abstract LineRenderParamsBuilder setLineVertices(float[] lineVertices);

        public abstract LineRenderParamsBuilder setBaselineStart(int baselineStart);

        public abstract LineRenderParamsBuilder setBaselineEnd(int baselineEnd);

        public abstract LineRenderParamsBuilder setBaselineValues(float[] baselineValues);

        public abstract LineRenderParamsBuilder setLineColor(int lineColor);

        public abstract LineRenderParamsBuilder setFillColors(int[] colors);

        public abstract LineRenderParamsBuilder setPointSizesA(float[] pointSizesA);

        public abstract LineRenderParamsBuilder setDrawPointsA(boolean drawPointsA);

        public abstract LineRenderParamsBuilder setPointColorsA(int[] pointColorsA);

        public abstract LineRenderParamsBuilder setPointSizesB(float[] pointSizesB);

        public abstract LineRenderParamsBuilder setDrawPointsB(boolean drawPointsB);

        public abstract LineRenderParamsBuilder setPointColorsB(int[] pointColorsB);

        public abstract LineRenderParams build();
    }
}
