/*
 * Turns a line series' points into the float arrays its GL renderer draws, and computes the value
 * range a stack of series covers. refreshRenderer copies one series' unshifted display coordinates
 * into both buffer sets. For a stack, refreshRenderers treats index 0 as the base: it sizes and
 * rewinds each upper series' buffers, walks every ordinate the stacked iterator yields while
 * appending a top and a base vertex per in-range upper series, then writes the base series' points
 * shifted by its baseline.
 */
package com.rentavan.charts;

import java.util.List;

public class LineSeriesLayout extends SeriesRangeCalculator {

    /**
     * Only the non-stacked path fills these; the stacked path writes to the series' own
     * primaryBuffers and secondaryBuffers fields.
     */
    private final LineSeriesBuffers primaryBuffers, secondaryBuffers;

    public LineSeriesLayout(LineSeries lineSeries, LineSeriesBuffers primaryBuffers, LineSeriesBuffers secondaryBuffers) {
        super(true, lineSeries);
        this.primaryBuffers = primaryBuffers;
        this.secondaryBuffers = secondaryBuffers;
    }

    /**
     * Returns the stacked height of the series at seriesIndex: the height of the series below it
     * (or, at index 0, the base series' own baseline) plus this series' value when its cursor is
     * in range. Example: baseline 1, base value 2 and next value 3 give 1 + 2 + 3 = 6 for index 1.
     */
    private static double computeStackedValue(CartesianSeries<?> series,
                                              StackedSeriesIterator.IterationState state,
                                              RangeStrategy rangeStrategy,
                                              List<CartesianSeries<?>> seriesList,
                                              int seriesIndex) {
        int nextIndex = seriesIndex - 1;
        CartesianSeries<?> nextSeries = nextIndex >= 0 ? seriesList.get(nextIndex) : null;
        double value = nextSeries == null
                ? series.baselineCalculator.getBaseline(series)
                : computeStackedValue(nextSeries, state, rangeStrategy, seriesList, nextIndex);

        StackedSeriesIterator.SeriesCursor cursor = state.getCursor(series);
        if (isWithinRange(cursor, state.cursorOrdinate, rangeStrategy)) {
            InternalDataPoint[] points = rangeStrategy.getDataPoints(series);
            InternalDataPoint point = points[cursor.index];
            Series.Orientation orientation = series.orientation;
            // Leading is the ordinate walked along and trailing is the value stacked: x and y for
            // horizontal series, swapped for vertical ones.
            double leadingOrdinate = orientation == Series.Orientation.HORIZONTAL ? point.x : point.y;
            double trailingOrdinate = orientation == Series.Orientation.HORIZONTAL ? point.y : point.x;
            // Off a point the value is interpolated from the previous point, so the cursor index
            // must then be at least 1.
            if (leadingOrdinate == state.cursorOrdinate) {
                value += trailingOrdinate;
            } else {
                value += interpolateAlong(points[cursor.index - 1],
                        points[cursor.index],
                        state.cursorOrdinate,
                        orientation);
            }
        }
        return value;
    }

    /**
     * Example, horizontal: a = (0,2), b = (4,6) and ordinate 1 give 2 + 4·1/4 = 3; equal leading
     * ordinates divide by zero, giving infinity or NaN rather than an exception.
     */
    private static double interpolateAlong(InternalDataPoint a, InternalDataPoint b, double ordinate, Series.Orientation orientation) {
        if (orientation == Series.Orientation.HORIZONTAL) {
            return a.y + (b.y - a.y) * (ordinate - a.x) / (b.x - a.x);
        } else {
            return a.x + (b.x - a.x) * (ordinate - a.y) / (b.y - a.y);
        }
    }

    /**
     * One count per iterator step over the visible series; every upper series' buffers are sized
     * from it.
     */
    private static int countPoints(List<CartesianSeries<?>> seriesList,
                                   RangeStrategy rangeStrategy) {
        final StackedSeriesIterator iterator = StackedSeriesIterator.visibleOnly(seriesList, rangeStrategy);
        int pointCount = 0;
        while (iterator.hasNext()) {
            iterator.advance();
            pointCount += 1;
        }
        return pointCount;
    }

    private void setBaseline(CartesianSeries<?> series, LineSeriesBuffers buffers) {
        buffers.baseline = (float) series.baselineCalculator.getBaseline(series);
    }

    /**
     * Two floats per step for points and baselines, one int for indices; writeIndex is rewound so
     * addPathPoint appends from slot 0, and extra points are cleared because addPathPoint re-adds
     * them.
     */
    private void resetBuffers(LineSeries lineSeries, int pointCount, BufferSelector bufferSelector) {
        LineSeriesBuffers buffers = bufferSelector.selectBuffers(lineSeries);
        buffers.allocateVertices(pointCount * 2);
        buffers.allocateBaselines(pointCount * 2);
        buffers.allocateIndices(pointCount);
        buffers.vertexCount = buffers.writeIndex = 0;
        lineSeries.extraPoints.clear();
    }

    /**
     * Offset 0 resets the shifted display coordinate to its raw value, so the stored baseline
     * reaches the renderer but not the vertices.
     */
    private void buildBuffers(LineSeriesBuffers buffers, RangeStrategy rangeStrategy) {
        setBaseline(referenceSeries, buffers);
        offsetPoints(false, buffers.baseline, rangeStrategy);
        allocateBuffers(buffers, rangeStrategy);
        copyPointsToBuffer(buffers, rangeStrategy);
    }

    private void addPathPoint(LineSeriesGlRenderer renderer,
                              InternalDataPoint point,
                              StackedSeriesIterator.IterationState state,
                              LineSeries baselineSeries,
                              LineSeriesBuffers buffer,
                              RangeStrategy rangeInfo,
                              List<CartesianSeries<?>> series,
                              int index) {
        float topOrdinate = (float) state.cursorOrdinate, topValue, baseValue;
        if (point.x == state.cursorOrdinate) {
            /* If we're on a point, just use its stacked value directly. */
            double stackedValue = computeStackedValue(referenceSeries,
                    state,
                    rangeInfo,
                    series,
                    index);
            // Stores the stacked height back into the point itself.
            point.displayY = stackedValue;
            topValue = (float) stackedValue;
            // Base is the stacked height below this series; with the example at
            // computeStackedValue, 6 - 3 = 3.
            baseValue = (float) (stackedValue - point.y);
        } else {
            /* Otherwise interpolate the stacked values of this series and of the series below it. */
            topValue = (float) computeStackedValue(referenceSeries, state, rangeInfo, series, index);
            // With no series below, the base falls back to pointScale, which buildStackedBaselines
            // sets to this series' baseline right before calling.
            baseValue = baselineSeries != null
                    ? (float) computeStackedValue(baselineSeries, state, rangeInfo, series, index - 1)
                    : renderer.pointScale;
        }

        // Top and base vertices share an offset and an ordinate, so vertex k of the top edge pairs
        // with vertex k of the base edge.
        buffer.points[buffer.writeIndex] = topOrdinate;
        buffer.points[buffer.writeIndex + 1] = topValue;

        if (referenceSeries.orientation == Series.Orientation.VERTICAL) {
            buffer.baselines[buffer.writeIndex] = topOrdinate;
            buffer.baselines[buffer.writeIndex + 1] = baseValue;
        } else {
            buffer.baselines[buffer.writeIndex] = topOrdinate;
            buffer.baselines[buffer.writeIndex + 1] = baseValue;
        }

        // Counts floats: after three appended steps both are 6.
        buffer.vertexCount = buffer.writeIndex = buffer.writeIndex + 2;
        if (((LineSeries) referenceSeries).hasExtraPoints()) {
            // Exact hits store a copy of the data point; interpolated steps store a new point at
            // the ordinate and top value.
            InternalDataPoint extraPoint = point.x == state.cursorOrdinate
                    ? new InternalDataPoint(point)
                    : new InternalDataPoint(topOrdinate, topValue);
            ((LineSeries) referenceSeries).extraPoints.add(extraPoint);
        }
    }

    /**
     * Prepares only the upper series, leaving index 0 to the caller: it clears their stored points
     * and sizes their buffers for the full step count, and must run before buildStackedBaselines.
     */
    private static void buildStackedPaths(List<CartesianSeries<?>> seriesList,
                                          RangeStrategy rangeInfo,
                                          BufferSelector bufferSelector) {
        int pointCount = countPoints(seriesList, rangeInfo);
        for (int i = seriesList.size() - 1; i >= 1; i-- /* index 0 is always the base series */) {
            LineSeries lineSeries = (LineSeries) seriesList.get(i);
            lineSeries.seriesData.clearPoints();
            ((LineSeriesLayout) lineSeries.layout).resetBuffers(lineSeries, pointCount, bufferSelector);
        }
    }

    /**
     * Only one display coordinate changes: x for vertical series, y for horizontal ones. For
     * example, baseline 2 and y = 5 give displayY 7 when shouldOffset is true, or 5 when it is
     * false.
     */
    private void offsetPoints(boolean shouldOffset, float baseline, RangeStrategy rangeInfo) {
        float pointOffset = shouldOffset ? baseline : 0;
        for (InternalDataPoint point : rangeInfo.getDataPoints(referenceSeries)) {
            if (referenceSeries.orientation == Series.Orientation.VERTICAL) {
                point.displayX = point.x + pointOffset;
            } else {
                point.displayY = point.y + pointOffset;
            }
        }
    }

    private static boolean isWithinRange(StackedSeriesIterator.SeriesCursor cursor,
                                         double ordinate,
                                         RangeStrategy rangeInfo) {
        // Off-point cursors are out of range; otherwise the ordinate must lie between the first
        // and last points' x values, inclusive.
        if (!cursor.isOnPoint()) {
            return false;
        }
        InternalDataPoint[] points = rangeInfo.getDataPoints(cursor.series);
        return points[0].x <= ordinate && points[points.length - 1].x >= ordinate;
    }

    /**
     * Clears stored points, then sizes points and indices; baselines are left as they were.
     */
    private void allocateBuffers(LineSeriesBuffers buffers, RangeStrategy rangeInfo) {
        referenceSeries.seriesData.clearPoints();
        int pointCount = rangeInfo.getDataPoints(referenceSeries).length;
        buffers.allocateVertices(pointCount * 2);
        buffers.allocateIndices(pointCount);
    }

    private static void buildStackedBaselines(List<CartesianSeries<?>> series,
                                              RangeStrategy rangeInfo,
                                              BufferSelector bufferSelector) {

        final StackedSeriesIterator iterator = StackedSeriesIterator.visibleOnly(series, rangeInfo);
        while (iterator.hasNext()) {

            StackedSeriesIterator.IterationState state = iterator.advance();

            /* Walk from the last series down to index 1; each series uses the one before it
             * as its baseline, and index 0 is the base series. */
            for (int i = series.size() - 1; i > 0; i--) {
                LineSeries currentSeries = (LineSeries) series.get(i);
                LineSeries baseSeries = (LineSeries) series.get(i - 1);
                StackedSeriesIterator.SeriesCursor cursor = state.getCursor(currentSeries);
                if (isWithinRange(cursor, state.cursorOrdinate, rangeInfo)) {
                    InternalDataPoint point = rangeInfo.getDataPoints(currentSeries)[cursor.index];
                    LineSeriesBuffers buffer = bufferSelector.selectBuffers(currentSeries);
                    LineSeriesGlRenderer renderer = (LineSeriesGlRenderer) currentSeries.renderer;
                    renderer.pointScale = (float) currentSeries.baselineCalculator.getBaseline(currentSeries);
                    ((LineSeriesLayout) currentSeries.layout).addPathPoint(renderer, point, state, baseSeries, buffer, rangeInfo, series, i);
                }
            }
        }
    }

    /**
     * Writes display x,y pairs in order; vertexCount ends at twice the point count, for example 8
     * for 4 points.
     */
    private void copyPointsToBuffer(LineSeriesBuffers buffers, RangeStrategy rangeInfo) {
        int writeIndex = 0;

        for (InternalDataPoint point : rangeInfo.getDataPoints(referenceSeries)) {
            buffers.points[writeIndex] = (float) point.displayX;
            buffers.points[writeIndex + 1] = (float) point.displayY;
            writeIndex += 2;
        }

        buffers.vertexCount = writeIndex;
    }

    @Override
    public void accumulateXStep(List<CartesianSeries<?>> series,
                                StackedSeriesIterator.IterationState state,
                                NumberRange targetRange, RangeStrategy rangeInfo) {
        // Top-down walk including index 0; the do-while reads index size - 1 before any check, so
        // an empty list throws IndexOutOfBoundsException.
        int i = series.size() - 1;
        do {
            CartesianSeries<?> currentSeries = series.get(i);
            if (isWithinRange(state.getCursor(currentSeries), state.cursorOrdinate, rangeInfo)) {
                targetRange.includeValue(computeStackedValue(currentSeries,
                        state,
                        rangeInfo,
                        series,
                        i));
            }
        } while (--i >= 0);
    }

    @Override
    public void refreshRenderer() {
        buildBuffers(primaryBuffers, RangeStrategy.PRIMARY);
        buildBuffers(secondaryBuffers, RangeStrategy.SECONDARY);
    }

    @Override
    public void accumulateYStep(List<CartesianSeries<?>> series,
                                StackedSeriesIterator.IterationState state,
                                NumberRange targetRange, RangeStrategy rangeInfo) {
        // Includes the same stacked heights as accumulateXStep, whichever axis the range is for.
        int i = series.size() - 1;
        do {
            CartesianSeries<?> currentSeries = series.get(i);
            if (isWithinRange(state.getCursor(currentSeries), state.cursorOrdinate, rangeInfo)) {
                targetRange.includeValue(computeStackedValue(currentSeries,
                        state,
                        rangeInfo,
                        series,
                        i));
            }
        } while (--i >= 0);
    }

    @Override
    public void refreshRenderers(List<CartesianSeries<?>> series) {
        // All entries are cast to LineSeries here and in the static helpers, and each layout is
        // cast to LineSeriesLayout.
        LineSeries lineSeries = (LineSeries) series.get(0);
        LineSeriesLayout layout = (LineSeriesLayout) lineSeries.layout;

        // Order matters: upper buffers are sized and rewound before baselines append to them, and
        // the base series is offset and copied last; the secondary pass repeats these steps.
        layout.setBaseline(lineSeries, lineSeries.primaryBuffers);
        buildStackedPaths(series, RangeStrategy.PRIMARY, BufferSelector.primarySelector);
        buildStackedBaselines(series, RangeStrategy.PRIMARY, BufferSelector.primarySelector);
        layout.offsetPoints(true, lineSeries.primaryBuffers.baseline, RangeStrategy.PRIMARY);
        layout.allocateBuffers(lineSeries.primaryBuffers, RangeStrategy.PRIMARY);
        layout.copyPointsToBuffer(lineSeries.primaryBuffers, RangeStrategy.PRIMARY);

        layout.setBaseline(lineSeries, lineSeries.secondaryBuffers);
        buildStackedPaths(series, RangeStrategy.SECONDARY, BufferSelector.secondarySelector);
        buildStackedBaselines(series, RangeStrategy.SECONDARY, BufferSelector.secondarySelector);
        layout.offsetPoints(true, lineSeries.secondaryBuffers.baseline, RangeStrategy.SECONDARY);
        layout.allocateBuffers(lineSeries.secondaryBuffers, RangeStrategy.SECONDARY);
        layout.copyPointsToBuffer(lineSeries.secondaryBuffers, RangeStrategy.SECONDARY);
    }

    /**
     * points and baselines hold interleaved x,y floats and indices holds one int per point;
     * vertexCount is the number of floats written and writeIndex is the next free float slot.
     */
    public static class LineSeriesBuffers {
        public float baseline;
        public int vertexCount = 0;
        public int writeIndex;
        public float[] points, baselines;
        public int[] indices;

        /**
         * Reallocates only on a length change; a reused array keeps its old contents until it is
         * overwritten.
         */
        public void allocateVertices(int targetSize) {
            if (points == null || points.length != targetSize) {
                points = new float[targetSize];
            }
        }

        public void allocateBaselines(int targetSize) {
            if (baselines == null || baselines.length != targetSize) {
                baselines = new float[targetSize];
            }
        }

        public void allocateIndices(int targetSize) {
            if (indices == null || indices.length != targetSize) {
                indices = new int[targetSize];
            }
        }

    }
}
