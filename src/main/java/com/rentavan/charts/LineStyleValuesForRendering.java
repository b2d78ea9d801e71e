/*
 * Holds one fixed set of line-series style values behind the LineRenderParams accessors, and
 * builds it through the nested builder. The builder collects each value into a nullable field,
 * build() refuses to go on until all twenty are set, and only then calls the private constructor,
 * which is the only way to create an instance. Each LineRenderParams accessor returns one stored
 * field, so readers see exactly what the builder received. equals, hashCode and toString cover all
 * twenty fields, with arrays compared, hashed and printed by content.
 */
package com.rentavan.charts;

import java.util.Arrays;

/**
 * Immutable set of line style values used when rendering a line series.
 */
public final class LineStyleValuesForRendering extends LineRenderParams {
    /** Color of the line. */
    private final int lineColor;
    /** Color of the line below the baseline. */
    private final int lineColorBelowBaseline;
    /** Color of the area. */
    private final int fillColor;
    /** Color of the area below the baseline. */
    private final int fillColorBelowBaseline;
    /** Gradient color of the area. */
    private final int fillGradientColor;
    /** Gradient color of the area below the baseline. */
    private final int fillGradientBelowBaseline;
    /** Thickness of the line. */
    private final float lineWidth;
    /** Number of stops in the gradient. */
    private final int gradientStopsCount;
    /** Colors for the area gradient at specified locations. */
    private final int[] gradientColors;
    /** Locations in the gradient. */
    private final float[] gradientLocations;
    /** Direction of the gradient. */
    private final int gradientDirection;
    /** Dash pattern of the line. */
    private final float[] lineDashes;
    /** Whether the line should be drawn. */
    private final boolean shouldDrawLine;
    /** Whether the area should be drawn. */
    private final boolean shouldDrawArea;
    /** Colors for point(s) at specified locations. */
    private final int[] pointColors;
   /** Inner colors for point(s) at specified locations. */
    private final int[] pointInnerColors;
    /** Radii for point(s) at specified locations. */
    private final float[] pointRadii;
    /** Inner radii for point(s) at specified locations. */
    private final float[] pointInnerRadii;
    /** Whether points should be drawn. */
    private final boolean shouldDrawPoints;
    /** Whether inner points should be drawn. */
    private final boolean shouldDrawInnerPoints;


    /**
     * Every accessor override in this class returns one field unchanged, paired by the builder
     * setter of the same name: lineStart() gives back what setLineStart stored in lineColor, and
     * lineColor() gives back what setLineColor stored in gradientStopsCount.
     */
    @Override public int lineStart() {
        return lineColor;
    }

    @Override public int lineEnd() {
        return lineColorBelowBaseline;
    }

    @Override public int fillStart() {
        return fillColor;
    }

    @Override public int fillEnd() {
        return fillColorBelowBaseline;
    }

    @Override public int baselineStart() {
        return fillGradientColor;
    }

    @Override public int baselineEnd() {
        return fillGradientBelowBaseline;
    }

    @Override public float lineWidth() {
        return lineWidth;
    }

    @Override public int lineColor() {
        return gradientStopsCount;
    }

    /**
     * Returns the stored array itself rather than a copy, as every array accessor here does, so
     * writing into the result changes this instance's content, its equals result and its hashCode.
     */
    @Override public int[] fillColors() {
        return gradientColors;
    }

    @Override public float[] baselineValues() {
        return gradientLocations;
    }

    @Override public int vertexCount() {
        return gradientDirection;
    }

    @Override public float[] lineVertices() {
        return lineDashes;
    }

    @Override public boolean drawLine() {
        return shouldDrawLine;
    }

    @Override public boolean drawFill() {
        return shouldDrawArea;
    }

    @Override public int[] pointColorsA() {
        return pointColors;
    }

    @Override public int[] pointColorsB() {
        return pointInnerColors;
    }

    @Override public float[] pointSizesA() {
        return pointRadii;
    }

    @Override public float[] pointSizesB() {
        return pointInnerRadii;
    }

    /**
     * drawPointsA() and drawPointsB() return the shouldDrawPoints and shouldDrawInnerPoints flags,
     * which the builder fills from setDrawPointsA and setDrawPointsB.
     */
    @Override public boolean drawPointsA() {
        return shouldDrawPoints;
    }

    @Override public boolean drawPointsB() {
        return shouldDrawInnerPoints;
    }

    /**
     * Reached only from the builder's build(), which has already thrown for any unset value, so
     * the boxed builder fields arrive here as plain primitives. The arrays are kept by reference,
     * so the instance shares them with whoever passed them in.
     */
    private LineStyleValuesForRendering(int lineColor, int lineColorBelowBaseline, int fillColor, int fillColorBelowBaseline, int fillGradientColor, int fillGradientBelowBaseline, float lineWidth, int gradientStopsCount, int[] gradientColors, float[] gradientLocations, int gradientDirection, float[] lineDashes, boolean shouldDrawLine, boolean shouldDrawArea, int[] pointColors, int[] pointInnerColors, float[] pointRadii, float[] pointInnerRadii, boolean shouldDrawPoints, boolean shouldDrawInnerPoints) {
        this.lineColor = lineColor;
        this.lineColorBelowBaseline = lineColorBelowBaseline;
        this.fillColor = fillColor;
        this.fillColorBelowBaseline = fillColorBelowBaseline;
        this.fillGradientColor = fillGradientColor;
        this.fillGradientBelowBaseline = fillGradientBelowBaseline;
        this.lineWidth = lineWidth;
        this.gradientStopsCount = gradientStopsCount;
        // Each array is checked here as well as in build(), so the constructor by itself
        // guarantees that no array field of an instance is null; the exception message names the
        // argument that was null.
        if (gradientColors == null) {
            throw new NullPointerException("Null gradientColors");
        }
        this.gradientColors = gradientColors;
        if (gradientLocations == null) {
            throw new NullPointerException("Null gradientLocations");
        }
        this.gradientLocations = gradientLocations;
        this.gradientDirection = gradientDirection;
        if (lineDashes == null) {
            throw new NullPointerException("Null lineDashes");
        }
        this.lineDashes = lineDashes;
        this.shouldDrawLine = shouldDrawLine;
        this.shouldDrawArea = shouldDrawArea;
        if (pointColors == null) {
            throw new NullPointerException("Null pointColors");
        }
        this.pointColors = pointColors;
        if (pointInnerColors == null) {
            throw new NullPointerException("Null pointInnerColors");
        }
        this.pointInnerColors = pointInnerColors;
        if (pointRadii == null) {
            throw new NullPointerException("Null pointRadii");
        }
        this.pointRadii = pointRadii;
        if (pointInnerRadii == null) {
            throw new NullPointerException("Null pointInnerRadii");
        }
        this.pointInnerRadii = pointInnerRadii;
        this.shouldDrawPoints = shouldDrawPoints;
        this.shouldDrawInnerPoints = shouldDrawInnerPoints;
    }

    /**
     * Compares against any LineRenderParams, not only this class, by reading the other side
     * through its accessors, so an instance can equal a different implementation that returns the
     * same values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LineRenderParams) {
            LineRenderParams that = (LineRenderParams) o;
            // Scalars are compared with ==, except lineWidth, which goes through
            // Float.floatToIntBits so that NaN equals NaN while 0.0f and -0.0f differ. Arrays use
            // Arrays.equals for content, and when the other object is also this class its fields
            // are read directly instead of through accessors. Each field is matched with the
            // accessor that returns it, e.g. gradientStopsCount against that.lineColor().
            return this.lineColor == that.lineStart()
                    && this.lineColorBelowBaseline == that.lineEnd()
                    && this.fillColor == that.fillStart()
                    && this.fillColorBelowBaseline == that.fillEnd()
                    && this.fillGradientColor == that.baselineStart()
                    && this.fillGradientBelowBaseline == that.baselineEnd()
                    && Float.floatToIntBits(this.lineWidth) == Float.floatToIntBits(that.lineWidth())
                    && this.gradientStopsCount == that.lineColor()
                    && Arrays.equals(this.gradientColors, (that instanceof LineStyleValuesForRendering) ? ((LineStyleValuesForRendering) that).gradientColors : that.fillColors())
                    && Arrays.equals(this.gradientLocations, (that instanceof LineStyleValuesForRendering) ? ((LineStyleValuesForRendering) that).gradientLocations : that.baselineValues())
                    && this.gradientDirection == that.vertexCount()
                    && Arrays.equals(this.lineDashes, (that instanceof LineStyleValuesForRendering) ? ((LineStyleValuesForRendering) that).lineDashes : that.lineVertices())
                    && this.shouldDrawLine == that.drawLine()
                    && this.shouldDrawArea == that.drawFill()
                    && Arrays.equals(this.pointColors, (that instanceof LineStyleValuesForRendering) ? ((LineStyleValuesForRendering) that).pointColors : that.pointColorsA())
                    && Arrays.equals(this.pointInnerColors, (that instanceof LineStyleValuesForRendering) ? ((LineStyleValuesForRendering) that).pointInnerColors : that.pointColorsB())
                    && Arrays.equals(this.pointRadii, (that instanceof LineStyleValuesForRendering) ? ((LineStyleValuesForRendering) that).pointRadii : that.pointSizesA())
                    && Arrays.equals(this.pointInnerRadii, (that instanceof LineStyleValuesForRendering) ? ((LineStyleValuesForRendering) that).pointInnerRadii : that.pointSizesB())
                    && this.shouldDrawPoints == that.drawPointsA()
                    && this.shouldDrawInnerPoints == that.drawPointsB();
        }
        // Anything that is not a LineRenderParams, null included, is unequal.
        return false;
    }

    /**
     * Folds the fields in declaration order: before each one the running value is multiplied by
     * 1000003 and then the field's hash is XORed in, with int overflow wrapping around. Starting
     * from 1, a lineColor of 0 gives 1 * 1000003 ^ 0 = 1000003 after the first step. Arrays
     * contribute Arrays.hashCode of their content, which agrees with the Arrays.equals checks in
     * equals().
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= lineColor;
        h *= 1000003;
        h ^= lineColorBelowBaseline;
        h *= 1000003;
        h ^= fillColor;
        h *= 1000003;
        h ^= fillColorBelowBaseline;
        h *= 1000003;
        h ^= fillGradientColor;
        h *= 1000003;
        h ^= fillGradientBelowBaseline;
        h *= 1000003;
        // Uses the same bits that equals() compares for lineWidth, so equal instances always hash
        // alike.
        h ^= Float.floatToIntBits(lineWidth);
        h *= 1000003;
        h ^= gradientStopsCount;
        h *= 1000003;
        h ^= Arrays.hashCode(gradientColors);
        h *= 1000003;
        h ^= Arrays.hashCode(gradientLocations);
        h *= 1000003;
        h ^= gradientDirection;
        h *= 1000003;
        h ^= Arrays.hashCode(lineDashes);
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= shouldDrawLine ? 1231 : 1237;
        h *= 1000003;
        h ^= shouldDrawArea ? 1231 : 1237;
        h *= 1000003;
        h ^= Arrays.hashCode(pointColors);
        h *= 1000003;
        h ^= Arrays.hashCode(pointInnerColors);
        h *= 1000003;
        h ^= Arrays.hashCode(pointRadii);
        h *= 1000003;
        h ^= Arrays.hashCode(pointInnerRadii);
        h *= 1000003;
        h ^= shouldDrawPoints ? 1231 : 1237;
        h *= 1000003;
        h ^= shouldDrawInnerPoints ? 1231 : 1237;
        return h;
    }

    /**
     * Lists every field under its stored name rather than its accessor name, with arrays expanded
     * by Arrays.toString, e.g. gradientColors=[1, 2].
     */
    @Override
    public String toString() {
        return "LineStyleValuesForRendering{"
                + "lineColor=" + lineColor + ", "
                + "lineColorBelowBaseline=" + lineColorBelowBaseline + ", "
                + "fillColor=" + fillColor + ", "
                + "fillColorBelowBaseline=" + fillColorBelowBaseline + ", "
                + "fillGradientColor=" + fillGradientColor + ", "
                + "fillGradientBelowBaseline=" + fillGradientBelowBaseline + ", "
                + "lineWidth=" + lineWidth + ", "
                + "gradientStopsCount=" + gradientStopsCount + ", "
                + "gradientColors=" + Arrays.toString(gradientColors) + ", "
                + "gradientLocations=" + Arrays.toString(gradientLocations) + ", "
                + "gradientDirection=" + gradientDirection + ", "
                + "lineDashes=" + Arrays.toString(lineDashes) + ", "
                + "shouldDrawLine=" + shouldDrawLine + ", "
                + "shouldDrawArea=" + shouldDrawArea + ", "
                + "pointColors=" + Arrays.toString(pointColors) + ", "
                + "pointInnerColors=" + Arrays.toString(pointInnerColors) + ", "
                + "pointRadii=" + Arrays.toString(pointRadii) + ", "
                + "pointInnerRadii=" + Arrays.toString(pointInnerRadii) + ", "
                + "shouldDrawPoints=" + shouldDrawPoints + ", "
                + "shouldDrawInnerPoints=" + shouldDrawInnerPoints
                + "}";
    }

    /**
     * Collects values one setter at a time; each setter returns this builder so calls can be
     * chained, and a later call for the same property replaces the earlier value. Setters may be
     * called in any order, and build() may be called more than once, each time creating a new
     * instance that shares the same arrays.
     */
    public static final class LineStyleValuesForRenderingBuilder extends LineRenderParams.LineRenderParamsBuilder {
        /**
         * Scalars are held in wrapper types so that null can mean never set; a set value of 0 or
         * false still counts as set.
         */
        private Integer lineColor;
        private Integer lineColorBelowBaseline;
        private Integer fillColor;
        private Integer fillColorBelowBaseline;
        private Integer fillGradientColor;
        private Integer fillGradientBelowBaseline;
        private Float lineWidth;
        private Integer gradientStopsCount;
        private int[] gradientColors;
        private float[] gradientLocations;
        private Integer gradientDirection;
        private float[] lineDashes;
        private Boolean shouldDrawLine;
        private Boolean shouldDrawArea;
        private int[] pointColors;
        private int[] pointInnerColors;
        private float[] pointRadii;
        private float[] pointInnerRadii;
        private Boolean shouldDrawPoints;
        private Boolean shouldDrawInnerPoints;

        /**
         * Stores under the field name the built instance uses, lineColor; every setter here maps
         * to a field in the same way that the instance's accessors map back.
         */
        @Override
        public LineRenderParams.LineRenderParamsBuilder setLineStart(int lineStart) {
            this.lineColor = lineStart;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setLineEnd(int lineEnd) {
            this.lineColorBelowBaseline = lineEnd;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setFillStart(int fillStart) {
            this.fillColor = fillStart;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setFillEnd(int fillEnd) {
            this.fillColorBelowBaseline = fillEnd;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setBaselineStart(int baselineStart) {
            this.fillGradientColor = baselineStart;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setBaselineEnd(int baselineEnd) {
            this.fillGradientBelowBaseline = baselineEnd;
            return this;
        }

        /**
         * Stores into gradientStopsCount, which the built instance returns from lineColor().
         */
        @Override
        public LineRenderParams.LineRenderParamsBuilder setLineColor(int lineColor) {
            this.gradientStopsCount = lineColor;
            return this;
        }

        /**
         * Keeps the caller's array reference; passing null leaves the property unset, and build()
         * then reports gradientColors as missing.
         */
        @Override
        public LineRenderParams.LineRenderParamsBuilder setFillColors(int[] fillColors) {
            this.gradientColors = fillColors;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setBaselineValues(float[] baselineValues) {
            this.gradientLocations = baselineValues;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setVertexCount(int vertexCount) {
            this.gradientDirection = vertexCount;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setLineVertices(float[] lineVertices) {
            this.lineDashes = lineVertices;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setDrawLine(boolean shouldDrawLine) {
            this.shouldDrawLine = shouldDrawLine;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setDrawFill(boolean drawFill) {
            this.shouldDrawArea = drawFill;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setPointColorsA(int[] pointColorsA) {
            this.pointColors = pointColorsA;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setPointColorsB(int[] pointColorsB) {
            this.pointInnerColors = pointColorsB;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setPointSizesA(float[] pointSizesA) {
            this.pointRadii = pointSizesA;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setPointSizesB(float[] pointSizesB) {
            this.pointInnerRadii = pointSizesB;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setDrawPointsA(boolean drawPointsA) {
            this.shouldDrawPoints = drawPointsA;
            return this;
        }

        @Override
        public LineRenderParams.LineRenderParamsBuilder setDrawPointsB(boolean drawPointsB) {
            this.shouldDrawInnerPoints = drawPointsB;
            return this;
        }

        /**
         * Checks all twenty properties before constructing anything, so a partly filled builder
         * never yields an instance; the names of every unset property are gathered first and
         * reported together in one IllegalStateException.
         */
        @Override
        public LineRenderParams build() {
            // Each missing name is appended with a leading space, so if only lineWidth and
            // pointRadii are unset the message reads Missing required properties: lineWidth
            // pointRadii.
            String missing = "";
            if (this.lineColor == null) {
                missing += " lineColor";
            }
            if (this.lineColorBelowBaseline == null) {
                missing += " lineColorBelowBaseline";
            }
            if (this.fillColor == null) {
                missing += " fillColor";
            }
            if (this.fillColorBelowBaseline == null) {
                missing += " fillColorBelowBaseline";
            }
            if (this.fillGradientColor == null) {
                missing += " fillGradientColor";
            }
            if (this.fillGradientBelowBaseline == null) {
                missing += " fillGradientBelowBaseline";
            }
            if (this.lineWidth == null) {
                missing += " lineWidth";
            }
            if (this.gradientStopsCount == null) {
                missing += " gradientStopsCount";
            }
            if (this.gradientColors == null) {
                missing += " gradientColors";
            }
            if (this.gradientLocations == null) {
                missing += " gradientLocations";
            }
            if (this.gradientDirection == null) {
                missing += " gradientDirection";
            }
            if (this.lineDashes == null) {
                missing += " lineDashes";
            }
            if (this.shouldDrawLine == null) {
                missing += " shouldDrawLine";
            }
            if (this.shouldDrawArea == null) {
                missing += " shouldDrawArea";
            }
            if (this.pointColors == null) {
                missing += " pointColors";
            }
            if (this.pointInnerColors == null) {
                missing += " pointInnerColors";
            }
            if (this.pointRadii == null) {
                missing += " pointRadii";
            }
            if (this.pointInnerRadii == null) {
                missing += " pointInnerRadii";
            }
            if (this.shouldDrawPoints == null) {
                missing += " shouldDrawPoints";
            }
            if (this.shouldDrawInnerPoints == null) {
                missing += " shouldDrawInnerPoints";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The wrapper fields are unboxed as arguments here, which cannot meet a null because
            // the check above has already thrown for any unset property.
            return new LineStyleValuesForRendering(
                    this.lineColor,
                    this.lineColorBelowBaseline,
                    this.fillColor,
                    this.fillColorBelowBaseline,
                    this.fillGradientColor,
                    this.fillGradientBelowBaseline,
                    this.lineWidth,
                    this.gradientStopsCount,
                    this.gradientColors,
                    this.gradientLocations,
                    this.gradientDirection,
                    this.lineDashes,
                    this.shouldDrawLine,
                    this.shouldDrawArea,
                    this.pointColors,
                    this.pointInnerColors,
                    this.pointRadii,
                    this.pointInnerRadii,
                    this.shouldDrawPoints,
                    this.shouldDrawInnerPoints);
        }

    }
}
