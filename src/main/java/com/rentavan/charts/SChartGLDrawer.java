/*
 * Draws series shapes onto an Android Canvas: line strips, fills to a constant or variable
 * baseline, point markers, bars and columns, candlesticks, OHLC bars and pie slices. Each vertex
 * is mapped into the plot rectangle through a four-float transform. Vertex arrays are walked in
 * pairs, or in fives for candles and OHLC bars, up to the smaller of the given count and the array
 * length. Colours above and below a baseline are split by clipping the canvas to each side in
 * turn, inside save/restore. A drawer built without a canvas returns from every drawing method,
 * and setFrameBufferSize only sizes its plot area.
 */
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws the shapes of the series renderers (lines, fills, points, bars, candles and OHLC bars)
 * onto a {@link Canvas}.
 * <p>
 * Vertices come in internal (x, y) pairs. The transformation the renderers pass holds half the
 * x and y range lengths and the lower bounds of the ranges; with the plot area it maps a vertex
 * to a pixel. A vertex with a NaN value breaks a line or fill.
 * <p>
 * The drawer the GL surface makes has no canvas: its series are drawn onto the chart's canvas
 * layers, so it draws nothing itself.
 */
public class SChartGLDrawer {

    private final Canvas canvas;
    private final Rect plotArea;
    /**
     * The drawing methods share this Paint and the Path below and reset them before use, so a
     * shader, dash effect or stroke width from an earlier call does not carry over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    /**
     * The axes are not kept; all mapping comes from the transform array and plotArea.
     */
    public SChartGLDrawer(Canvas canvas, Rect plotArea, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        this.canvas = canvas;
        this.plotArea = plotArea;
    }

    /**
     * With a null canvas, canDraw and drawSlice stop every draw. The empty plot area gets its size
     * only from setFrameBufferSize.
     */
    public SChartGLDrawer(boolean antiAlias, SChartGLErrorHandler errorHandler) {
        this.canvas = null;
        this.plotArea = new Rect();
        paint.setAntiAlias(antiAlias);
    }

    // ---- mapping ----

    private float pixelX(float x, float[] transform) {
        // transform[0] is half the x range length and transform[2] its lower bound, so the full
        // range maps onto the plot width. For example, with a range of 10..30 (half 10), a width
        // of 200 and left 0, x = 20 maps to 0 + 10/20*200 = 100.
        return plotArea.left + (x - transform[2]) / (2 * transform[0]) * plotArea.width();
    }

    private float pixelY(float y, float[] transform) {
        // Same as pixelX but measured up from the bottom, because canvas y grows downward.
        return plotArea.bottom - (y - transform[3]) / (2 * transform[1]) * plotArea.height();
    }

    private boolean canDraw(float[] transform) {
        // Positive half lengths keep pixelX and pixelY from dividing by zero or flipping.
        return canvas != null && transform[0] > 0 && transform[1] > 0;
    }

    private static boolean isNaN(float[] vertices, int i) {
        // Checks the pair starting at i, so i must be the index of an x value.
        return Float.isNaN(vertices[i]) || Float.isNaN(vertices[i + 1]);
    }

    /** Clips the canvas to the part of the plot above (or right of) the baseline, or below it. */
    private void clipToSide(float baseline, int orientation, boolean above, float[] transform) {
        // With orientation 0 the baseline is a y value and "above" is the band from the plot's top
        // down to it. Otherwise it is an x value and "above" means right of it.
        if (orientation == 0) {
            float y = pixelY(baseline, transform);
            canvas.clipRect(plotArea.left, above ? plotArea.top : y, plotArea.right, above ? y : plotArea.bottom);
        } else {
            float x = pixelX(baseline, transform);
            canvas.clipRect(above ? x : plotArea.left, plotArea.top, above ? plotArea.right : x, plotArea.bottom);
        }
    }

    // ---- lines ----

    /**
     * Draws a line through the first floatCount / 2 vertices, in one colour above the baseline
     * and another below it. A dash pattern (dp) makes it dashed.
     */
    public void drawLineStrip(int id, float[] vertices, Series<?> series, int[] colors, int floatCount,
                              int lineColor, int lineColorBelowBaseline, float lineWidth, float baseline,
                              float[] dashes, int dashCount, int orientation, float[] transform) {
        if (!canDraw(transform) || vertices == null || lineWidth <= 0) {
            return;
        }
        path.reset();
        boolean drawing = false;
        // The bound uses the smaller of floatCount and the array length, and needs both floats of
        // a pair, so a trailing odd float is ignored.
        for (int i = 0; i + 1 < Math.min(floatCount, vertices.length); i += 2) {
            if (isNaN(vertices, i)) {
                // A NaN vertex ends the current run; the next valid vertex starts a new subpath
                // with moveTo instead of joining across the gap.
                drawing = false;
                continue;
            }
            float x = pixelX(vertices[i], transform);
            float y = pixelY(vertices[i + 1], transform);
            if (drawing) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                drawing = true;
            }
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (dashes != null && dashCount >= 2) {
            // DashPathEffect needs an even number of entries, so an odd count drops its last
            // entry. Entries are multiples of the line width: dashes {4, 2, 1} at width 2 give {8,
            // 4}.
            float[] pattern = new float[dashCount - dashCount % 2];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = dashes[i] * lineWidth;
            }
            paint.setPathEffect(new DashPathEffect(pattern, 0));
        }
        strokeOnSides(lineColor, lineColorBelowBaseline, baseline, orientation, transform);
    }

    private void strokeOnSides(int color, int colorBelow, float baseline, int orientation, float[] transform) {
        // With equal colours the path is stroked once without clipping.
        if (color == colorBelow) {
            paint.setColor(color);
            canvas.drawPath(path, paint);
            return;
        }
        for (int side = 0; side < 2; side++) {
            int sideColor = side == 0 ? color : colorBelow;
            // A fully transparent side is skipped instead of drawing an invisible pass.
            if (Color.alpha(sideColor) == 0) {
                continue;
            }
            // The save/restore pair undoes the side's clip, so the second pass and later draws are
            // not limited by it.
            canvas.save();
            clipToSide(baseline, orientation, side == 0, transform);
            paint.setColor(sideColor);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    // ---- fills ----

    /**
     * Fills between the line and a constant baseline, in one colour (or gradient) above the
     * baseline and another below it.
     */
    public void drawFillWithConstantBaseline(int id, float[] vertices, Series<?> series, int[] colors, int floatCount,
                                             int fillColor, int fillColorBelowBaseline,
                                             int gradientColor, int gradientColorBelowBaseline, float baseline,
                                             int gradientStopCount, int[] gradientColors, float[] gradientLocations,
                                             int orientation, int gradientDirection, float[] transform) {
        if (!canDraw(transform) || vertices == null) {
            return;
        }
        path.reset();
        int start = -1;
        int last = -1;
        for (int i = 0; i + 1 < Math.min(floatCount, vertices.length); i += 2) {
            if (isNaN(vertices, i)) {
                // Closes the run that the NaN ends. closeToBaseline does nothing when no run is
                // open, so consecutive NaNs are harmless.
                closeToBaseline(vertices, start, last, baseline, orientation, transform);
                start = -1;
                continue;
            }
            float x = pixelX(vertices[i], transform);
            float y = pixelY(vertices[i + 1], transform);
            // Each run starts on the baseline under (or beside) its first vertex, so the closed
            // shape covers the area between line and baseline.
            if (start < 0) {
                start = i;
                if (orientation == 0) {
                    path.moveTo(x, pixelY(baseline, transform));
                } else {
                    path.moveTo(pixelX(baseline, transform), y);
                }
            }
            path.lineTo(x, y);
            last = i;
        }
        // Closes the final run. If the array ended in NaN, start is already -1 and nothing is
        // added.
        closeToBaseline(vertices, start, last, baseline, orientation, transform);
        fillOnSides(fillColor, fillColorBelowBaseline, gradientColor, gradientColorBelowBaseline, baseline,
                gradientStopCount, gradientColors, gradientLocations, orientation, transform);
    }

    private void closeToBaseline(float[] vertices, int start, int last, float baseline, int orientation, float[] transform) {
        if (start < 0) {
            return;
        }
        if (orientation == 0) {
            // Drops from the run's last vertex straight to the baseline; close() then returns
            // along the baseline to the start.
            path.lineTo(pixelX(vertices[last], transform), pixelY(baseline, transform));
        } else {
            path.lineTo(pixelX(baseline, transform), pixelY(vertices[last + 1], transform));
        }
        path.close();
    }

    private void fillOnSides(int color, int colorBelow, int gradient, int gradientBelow, float baseline,
                             int stopCount, int[] stopColors, float[] stopLocations, int orientation, float[] transform) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        float edge = orientation == 0 ? pixelY(baseline, transform) : pixelX(baseline, transform);
        for (int side = 0; side < 2; side++) {
            int from = side == 0 ? color : colorBelow;
            int to = side == 0 ? gradient : gradientBelow;
            // A side whose colours are both 0 (transparent) and that has no stops is skipped.
            if (from == 0 && to == 0 && stopCount == 0) {
                continue;
            }
            canvas.save();
            clipToSide(baseline, orientation, side == 0, transform);
            // The gradient runs from the baseline edge to the plot edge on that side: the top or
            // bottom for orientation 0, the right or left otherwise.
            float far = orientation == 0
                    ? (side == 0 ? plotArea.top : plotArea.bottom)
                    : (side == 0 ? plotArea.right : plotArea.left);
            Shader shader = null;
            // Multi-stop gradients need more than one stop and arrays holding at least stopCount
            // entries; location 0 lies on the baseline on both sides.
            if (stopCount > 1 && stopColors.length >= stopCount && stopLocations.length >= stopCount) {
                shader = orientation == 0
                        ? new LinearGradient(0, edge, 0, far, stopColors, stopLocations, Shader.TileMode.CLAMP)
                        : new LinearGradient(edge, 0, far, 0, stopColors, stopLocations, Shader.TileMode.CLAMP);
            } else if (from != to) {
                // The two-colour gradient puts from at the far plot edge and to at the baseline.
                shader = orientation == 0
                        ? new LinearGradient(0, far, 0, edge, from, to, Shader.TileMode.CLAMP)
                        : new LinearGradient(far, 0, edge, 0, from, to, Shader.TileMode.CLAMP);
            }
            paint.setShader(shader);
            // With a shader the colour is opaque black, so the paint's alpha does not fade the
            // gradient.
            paint.setColor(shader != null ? Color.BLACK : from);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
        paint.setShader(null);
    }

    /**
     * Fills between two lines (a stacked line and the one below it, or a band's high and low
     * lines). Where the first line lies below the second, the second colour is used.
     */
    public void drawFillWithVariableBaseline(int id, float[] vertices, Series<?> series, float[] baselines,
                                             int[] colors, int floatCount,
                                             int fillColor, int fillColorBelowBaseline,
                                             int gradientColor, int gradientColorBelowBaseline,
                                             int gradientStopCount, int[] gradientColors, float[] gradientLocations,
                                             int orientation, int gradientDirection, float[] transform) {
        if (!canDraw(transform) || vertices == null || baselines == null) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        int count = Math.min(floatCount, Math.min(vertices.length, baselines.length));
        // Each step takes a segment of two vertices and the matching two baseline points; i + 3 <
        // count ensures all four floats of both pairs exist.
        for (int i = 0; i + 3 < count; i += 2) {
            if (isNaN(vertices, i) || isNaN(vertices, i + 2) || isNaN(baselines, i) || isNaN(baselines, i + 2)) {
                continue;
            }
            int value = orientation == 0 ? 1 : 0;
            // The side is chosen by comparing the summed values at both ends, which is the segment
            // average. For example, line y values 3 and 5 (sum 8) against baselines 4 and 2 (sum
            // 6) give "above".
            boolean above = vertices[i + value] + vertices[i + 2 + value] >= baselines[i + value] + baselines[i + 2 + value];
            int color = above ? fillColor : fillColorBelowBaseline;
            if (color == 0) {
                continue;
            }
            path.reset();
            // The quad runs along the line forward and back along the baseline, so it does not
            // self-intersect when both run the same way.
            path.moveTo(pixelX(vertices[i], transform), pixelY(vertices[i + 1], transform));
            path.lineTo(pixelX(vertices[i + 2], transform), pixelY(vertices[i + 3], transform));
            path.lineTo(pixelX(baselines[i + 2], transform), pixelY(baselines[i + 3], transform));
            path.lineTo(pixelX(baselines[i], transform), pixelY(baselines[i + 1], transform));
            path.close();
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
    }

    // ---- points ----

    /** Draws a circle at each vertex, with its own colour and diameter. */
    public void drawDataPoints(int id, float[] vertices, Series<?> series, int[] colors, float[] sizes,
                               int[] indices, int floatCount, float[] transform, int[] drawColors) {
        if (!canDraw(transform) || vertices == null || colors == null || sizes == null) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i + 1 < Math.min(floatCount, vertices.length); i += 2) {
            int point = i / 2;
            // Point index is i / 2. Points past the end of colors or sizes, with NaN coordinates,
            // or with non-positive size are skipped.
            if (point >= colors.length || point >= sizes.length || isNaN(vertices, i) || sizes[point] <= 0) {
                continue;
            }
            paint.setColor(colors[point]);
            // sizes holds diameters, so a size of 8 draws a circle of radius 4.
            canvas.drawCircle(pixelX(vertices[i], transform), pixelY(vertices[i + 1], transform), sizes[point] / 2, paint);
        }
    }

    /** Draws a circle of one radius at each vertex, in one colour above the baseline, another below. */
    public void drawDataPoints(int id, float[] vertices, Series<?> series, int[] colors, int[] indices,
                               int floatCount, int color, int colorBelowBaseline, float radius, float baseline,
                               int orientation, float[] transform) {
        if (!canDraw(transform) || vertices == null || radius <= 0) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i + 1 < Math.min(floatCount, vertices.length); i += 2) {
            if (isNaN(vertices, i)) {
                continue;
            }
            float value = orientation == 0 ? vertices[i + 1] : vertices[i];
            // The value coordinate is y for orientation 0 and x otherwise; a value equal to the
            // baseline takes the upper colour.
            paint.setColor(value >= baseline ? color : colorBelowBaseline);
            canvas.drawCircle(pixelX(vertices[i], transform), pixelY(vertices[i + 1], transform), radius, paint);
        }
    }

    // ---- bars and columns ----

    /**
     * The rectangle of bar i: it is centred on its ordinate, barWidth wide (in internal values),
     * and runs from its offset (or the baseline) to its value.
     */
    private RectF barRect(float[] points, float[] barOffsets, int i, float barWidth, float baseline,
                          int orientation, float[] transform) {
        // For orientation 0 (columns) the ordinate is x and the value is y; for bars they swap.
        float ordinate = orientation == 0 ? points[2 * i] : points[2 * i + 1];
        float value = orientation == 0 ? points[2 * i + 1] : points[2 * i];
        // A per-bar offset, used when present, replaces the baseline as the bar's foot.
        float base = barOffsets != null && i < barOffsets.length ? barOffsets[i] : baseline;
        RectF rect;
        if (orientation == 0) {
            // min/max keep top above bottom whichever side of the base the value lies. For
            // example, a column at x 2, width 0.8, value 5 and base 0 spans x 1.6 to 2.4 and y 0
            // to 5.
            rect = new RectF(pixelX(ordinate - barWidth / 2, transform), pixelY(Math.max(value, base), transform),
                    pixelX(ordinate + barWidth / 2, transform), pixelY(Math.min(value, base), transform));
        } else {
            // Because pixelY is inverted, ordinate + half width gives the bar's top edge.
            rect = new RectF(pixelX(Math.min(value, base), transform), pixelY(ordinate + barWidth / 2, transform),
                    pixelX(Math.max(value, base), transform), pixelY(ordinate - barWidth / 2, transform));
        }
        return rect;
    }

    private static boolean belowBase(float[] points, float[] barOffsets, int i, float baseline, int orientation) {
        float value = orientation == 0 ? points[2 * i + 1] : points[2 * i];
        float base = barOffsets != null && i < barOffsets.length ? barOffsets[i] : baseline;
        // Uses the same base as barRect; a value equal to the base is not below it.
        return value < base;
    }

    /** Fills the bars, with rounded ends of a share of their width and their own colours. */
    public void drawBarColumnFill(int id, float[] points, Series<?> series, float[] barOffsets, int[] cornerIndices,
                                  int pointFloats, int[] colors, int[] colorsBelowBaseline, int[] gradientColors,
                                  int[] gradientColorsBelowBaseline, float barWidth, float baseline,
                                  float[] strokeWidths, int cornerEdges, int[] gradientStopCounts,
                                  int[][] gradientStops, float[][] gradientLocations, int orientation,
                                  int gradientDirection, boolean hasLine, float[] transform) {
        if (!canDraw(transform) || points == null) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The loop is bounded by colors. colorsBelowBaseline, gradientColors,
        // gradientColorsBelowBaseline, gradientStopCounts, gradientStops and gradientLocations are
        // indexed without checks, so each must have at least as many entries.
        for (int i = 0; 2 * i + 1 < Math.min(pointFloats, points.length) && i < colors.length; i++) {
            if (isNaN(points, 2 * i)) {
                continue;
            }
            RectF rect = barRect(points, barOffsets, i, barWidth, baseline, orientation, transform);
            boolean below = belowBase(points, barOffsets, i, baseline, orientation);
            int from = below ? colorsBelowBaseline[i] : colors[i];
            int to = below ? gradientColorsBelowBaseline[i] : gradientColors[i];
            Shader shader = null;
            if (gradientStopCounts[i] > 1) {
                // Multi-stop gradients run from the bar's bottom to its top for columns, and left
                // to right for bars.
                shader = orientation == 0
                        ? new LinearGradient(0, rect.bottom, 0, rect.top, gradientStops[i], gradientLocations[i], Shader.TileMode.CLAMP)
                        : new LinearGradient(rect.left, 0, rect.right, 0, gradientStops[i], gradientLocations[i], Shader.TileMode.CLAMP);
            } else if (from != to) {
                // Two-colour gradients start from at the top (columns) or the right end (bars) and
                // fade to to.
                shader = orientation == 0
                        ? new LinearGradient(0, rect.top, 0, rect.bottom, from, to, Shader.TileMode.CLAMP)
                        : new LinearGradient(rect.right, 0, rect.left, 0, from, to, Shader.TileMode.CLAMP);
            }
            paint.setShader(shader);
            paint.setColor(shader != null ? Color.BLACK : from);
            canvas.drawRect(rect, paint);
        }
        paint.setShader(null);
    }

    private static float cornerRadius(RectF rect, int orientation, float ratio) {
        // Half the bar's thickness times the ratio, so ratio 1 gives fully rounded ends. For
        // example, a width of 20 px with ratio 0.5 gives 5 px.
        return (orientation == 0 ? rect.width() : rect.height()) / 2 * ratio;
    }

    /** Outlines the bars, each in its own colour and width, with rounded ends. */
    public void drawBarColumnLine(int id, float[] points, Series<?> series, float[] barOffsets, int[] cornerIndices,
                                  int pointFloats, int[] lineColors, int[] lineColorsBelowBaseline, float barWidth,
                                  float[] cornerRatios, float baseline, float[] strokeWidths, int cornerEdges,
                                  int orientation, float[] transform) {
        if (!canDraw(transform) || points == null) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // lineColorsBelowBaseline, strokeWidths and cornerRatios are indexed without checks and
        // must be at least as long as lineColors.
        for (int i = 0; 2 * i + 1 < Math.min(pointFloats, points.length) && i < lineColors.length; i++) {
            // Bars with a non-positive stroke width get no outline.
            if (isNaN(points, 2 * i) || strokeWidths[i] <= 0) {
                continue;
            }
            RectF rect = barRect(points, barOffsets, i, barWidth, baseline, orientation, transform);
            boolean below = belowBase(points, barOffsets, i, baseline, orientation);
            paint.setColor(below ? lineColorsBelowBaseline[i] : lineColors[i]);
            paint.setStrokeWidth(strokeWidths[i]);
            float radius = cornerRadius(rect, orientation, cornerRatios[i]);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    // ---- candles and OHLC bars ----

    /**
     * Draws candles from points of five floats (x, high, open, close, low): a stick from low to
     * high and a body from open to close, the series' bar width wide.
     */
    public void drawCandlesticks(int id, float[] points, Series<?> series, int[] sliceIndices, int count,
                                 int[] fillColors, int[] outlineColors, int[] outlineProviderColors, int[] stickColors,
                                 boolean hollow, boolean closed, boolean shareImage, SeriesRendererHelper.DrawState drawState,
                                 float[] outlineWidths, float[] stickWidths, int orientation, float scale, float[] transform) {
        if (!canDraw(transform) || points == null) {
            return;
        }
        // The body width is in internal x units: the series' bar width, or 0.8 when the series is
        // not a BarColumnSeries.
        float width = series instanceof BarColumnSeries ? ((BarColumnSeries<?>) series).getBarWidth() : 0.8f;
        paint.reset();
        paint.setAntiAlias(true);
        // Points are read in strides of five, and the loop stops at count or when a full candle no
        // longer fits in the array.
        for (int i = 0; i < count && 5 * i + 4 < points.length; i++) {
            float x = points[5 * i];
            float high = points[5 * i + 1];
            float open = points[5 * i + 2];
            float close = points[5 * i + 3];
            float low = points[5 * i + 4];
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(stickColors[i]);
            paint.setStrokeWidth(stickWidths[i]);
            // The stick is drawn first so the body covers its middle.
            canvas.drawLine(pixelX(x, transform), pixelY(high, transform), pixelX(x, transform), pixelY(low, transform), paint);
            // min/max let the body span open to close for both rising and falling candles.
            RectF body = new RectF(pixelX(x - width / 2, transform), pixelY(Math.max(open, close), transform),
                    pixelX(x + width / 2, transform), pixelY(Math.min(open, close), transform));
            // A hollow candle gets only the outline below, with no fill.
            if (!hollow) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColors[i]);
                canvas.drawRect(body, paint);
            }
            if (outlineWidths[i] > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(outlineColors[i]);
                paint.setStrokeWidth(outlineWidths[i]);
                canvas.drawRect(body, paint);
            }
        }
    }

    /**
     * Draws OHLC bars from points of five floats (x, high, open, close, low): a trunk from low to
     * high, the open arm to the left and the close arm to the right.
     */
    public void drawOHLCPoints(int id, float[] points, Series<?> series, int[] sizes, int count, int[] fillColors,
                               int[] strokeColors, int orientation, SeriesRendererHelper.DrawState drawState,
                               float[] trunkWidths, float[] armLengths, float[] transform) {
        if (!canDraw(transform) || points == null) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < count && 5 * i + 4 < points.length; i++) {
            float x = pixelX(points[5 * i], transform);
            paint.setColor(strokeColors[i]);
            // The trunk stroke is at least one pixel wide, so a width of 0 still shows.
            paint.setStrokeWidth(Math.max(1f, trunkWidths[i]));
            canvas.drawLine(x, pixelY(points[5 * i + 1], transform), x, pixelY(points[5 * i + 4], transform), paint);
            float open = pixelY(points[5 * i + 2], transform);
            float close = pixelY(points[5 * i + 3], transform);
            // Arm lengths are in pixels and are added after mapping, unlike the candle body's
            // width in internal units.
            canvas.drawLine(x - armLengths[i], open, x, open, paint);
            canvas.drawLine(x, close, x + armLengths[i], close, paint);
        }
    }

    // ---- slices ----

    /**
     * Draws a slice of the circle that fits the plot area. Angles are in radians from the top,
     * clockwise; the slice moves out from the centre by its protrusion (a share of the radius).
     */
    public void drawSlice(float startAngle, float sweepAngle, int color, float protrusion) {
        if (canvas == null) {
            return;
        }
        // The radius shrinks by 1 + protrusion so a pushed-out slice still fits. For example, a
        // 400x300 area with protrusion 0.2 gives 150 / 1.2 = 125, moved 25 px out.
        float radius = Math.min(plotArea.width(), plotArea.height()) / 2f / (1 + protrusion);
        // Subtracting π/2 turns "from the top" into the canvas's zero at 3 o'clock, which cos/sin
        // and drawArc use. With y down, positive angles run clockwise.
        double middle = startAngle + sweepAngle / 2 - Math.PI / 2;
        float cx = plotArea.exactCenterX() + (float) (Math.cos(middle) * protrusion * radius);
        float cy = plotArea.exactCenterY() + (float) (Math.sin(middle) * protrusion * radius);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // useCenter true draws a wedge to the centre rather than only the arc.
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius),
                (float) Math.toDegrees(startAngle) - 90, (float) Math.toDegrees(sweepAngle), true, paint);
    }

    // ---- the GL surface's frame ----

    /** The series are drawn onto the canvas layers, so nothing is queued for the GL surface. */
    public void updateRenderQueues(int id, Series<?> series, float[] transform) {
    }

    public void beginRender(boolean rebuild) {
    }

    public void endRender(AnimationManager animationManager) {
    }

    public void setFrameBufferSize(int width, int height) {
        // The plot area becomes the whole frame from the origin; this is the only way a drawer
        // without a canvas gets a size.
        plotArea.set(0, 0, width, height);
    }

    public void release() {
        // Only the path is cleared; the paint keeps its settings until the next draw resets it.
        path.reset();
    }
}
