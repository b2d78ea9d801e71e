/*
 * Computes stacked bar/column values across the visible series at each step of a
 * StackedSeriesIterator. A series' stacked value is the baseline of the first visible series plus
 * the values of itself and every earlier series whose cursor sits on a point at the current
 * ordinate. The accumulate methods widen a range with these sums, while refreshRenderers resets
 * each renderer's buffers and then writes stacked positions into them, so the reset must come
 * first. refreshRenderer writes the reference series' own adjusted positions without any stacking.
 */
package com.rentavan.charts;

import java.util.List;

public class StackedColumnPathCalculator extends SeriesRangeCalculator {

    public StackedColumnPathCalculator(BarColumnSeries<?> referenceSeries) {
        super(true, referenceSeries);
    }


    /**
     * Recurses from currentIndex down to 0, starting from series 0's baseline and, on the way back
     * up, adding each series' value when its cursor is on a point whose ordinate equals the cursor
     * ordinate. For example, a baseline of 0 and values 2, 3 and 5 at one ordinate give 2, 5 and
     * 10 for indices 0, 1 and 2.
     */
    private static double computeCumulativeValue(
            CartesianSeries<?> cursorSeries,
            StackedSeriesIterator.IterationState iterationState,
            List<CartesianSeries<?>> visibleSeries,
            int currentIndex) {
        int previousIndex = (currentIndex - 1);
        CartesianSeries<?> previousSeries = previousIndex >= 0
                ? visibleSeries.get(previousIndex)
                : null;

        double output = previousSeries == null
                ? cursorSeries.baselineCalculator.getBaseline(cursorSeries)
                : computeCumulativeValue(previousSeries, iterationState, visibleSeries, previousIndex);

        StackedSeriesIterator.SeriesCursor cursor = iterationState.getCursor(cursorSeries);
        if (cursor.isOnPoint()) {
            InternalDataPoint point = cursorSeries.seriesData.dataPoints[cursor.index];
            // For horizontal series the ordinate is x and the stacked value is y; vertical series
            // swap the two.
            double ordinate = (cursorSeries.orientation == Series.Orientation.HORIZONTAL) ? point.x : point.y;
            double value = (cursorSeries.orientation == Series.Orientation.HORIZONTAL) ? point.y : point.x;
            if (ordinate == iterationState.cursorOrdinate) {
                output += value;
            }
        }

        return output;
    }

    private static void resetPointBuffers(List<CartesianSeries<?>> visibleSeries) {
        // Need to reset the buffers for each of the renderers
        for (CartesianSeries<?> series : visibleSeries) {
            // The renderer of every visible series must be a BarColumnRenderer, or this cast
            // fails.
            BarColumnRenderer renderer = (BarColumnRenderer) series.renderer;
            renderer.pointScale = (float) series.baselineCalculator.getBaseline(series);
            // Positions take two floats per data point and offsets take one per point. Setting
            // startIndex back to 0 makes writing restart at the front.
            renderer.ensurePointsCapacity(series.seriesData.dataPoints.length * 2);
            renderer.ensureOffsetsCapacity(series.seriesData.dataPoints.length);
            renderer.startIndex = 0;
        }
    }


    /**
     * At each step this walks the visible series from last to first, so the loop needs at least
     * one visible series. Each series that is on a point appends its position to its own renderer
     * and writes the stacked total back into that point.
     */
    private static void buildStackedPoints(List<CartesianSeries<?>> visibleSeries) {
        StackedSeriesIterator iterator = StackedSeriesIterator.visibleOnly(visibleSeries, RangeStrategy.DEFAULT);

        while (iterator.hasNext()) {
            StackedSeriesIterator.IterationState iterationState = iterator.advance();

            int i = visibleSeries.size() - 1;
            do {
                CartesianSeries<?> currentSeries = visibleSeries.get(i);
                StackedSeriesIterator.SeriesCursor cursor = iterationState.getCursor(currentSeries);

                if (cursor.isOnPoint()) {
                    BarColumnRenderer columnRenderer = (BarColumnRenderer) currentSeries.renderer;
                    InternalDataPoint point = currentSeries.seriesData.dataPoints[cursor.index];
                    double ordinate = (currentSeries.orientation == Series.Orientation.HORIZONTAL)
                            ? point.x
                            : point.y;

                    if (ordinate == iterationState.cursorOrdinate) {
                        double cumulativeValue = computeCumulativeValue(currentSeries, iterationState, visibleSeries, i);
                        if (currentSeries.orientation == Series.Orientation.HORIZONTAL) {
                            columnRenderer.points[columnRenderer.startIndex++] = (float) point.adjustedX;
                            columnRenderer.points[columnRenderer.startIndex++] = (float) cumulativeValue;

                            // The bar offset is where the bar starts, which is the stacked total
                            // minus the point's own value; for the top of a 2, 3, 5 stack that is
                            // 10 - 5 = 5.
                            columnRenderer.barOffsets[cursor.index] = (float) (cumulativeValue - point.y);
                            point.adjustedY = cumulativeValue;
                        } else {
                            columnRenderer.points[columnRenderer.startIndex++] = (float) cumulativeValue;
                            columnRenderer.points[columnRenderer.startIndex++] = (float) point.adjustedY;

                            columnRenderer.barOffsets[cursor.index] = (float) (cumulativeValue - point.x);
                            point.adjustedX = cumulativeValue;
                        }
                    }
                }
            } while (--i >= 0);
        }
    }


    @Override
    public void accumulateXStep(List<CartesianSeries<?>> visibleSeries, StackedSeriesIterator.IterationState iterationState,
                                NumberRange traversedRange, RangeStrategy viableSeries) {
        int i = visibleSeries.size() - 1;
        do {
            CartesianSeries<?> currentSeries = visibleSeries.get(i);
            StackedSeriesIterator.SeriesCursor cursor = iterationState.getCursor(currentSeries);
            if (cursor.isOnPoint()) {
                double cumulativeValue = computeCumulativeValue(currentSeries, iterationState, visibleSeries, i);
                // Stacked totals are padded by 1% on this axis, so a total of 200 widens the range
                // to 202. The baseline of series 0 is then added, so the range always reaches it.
                traversedRange.includeValue(cumulativeValue * 1.01);
            }
        } while (--i >= 0);

        CartesianSeries<?> firstSeries = visibleSeries.get(0);
        traversedRange.includeValue(firstSeries.baselineCalculator.getBaseline(firstSeries));
    }

    @Override
    public void refreshRenderer() {
        BarColumnRenderer columnRenderer = (BarColumnRenderer) referenceSeries.renderer;
        columnRenderer.pointScale = (float) referenceSeries.baselineCalculator.getBaseline(referenceSeries);
        columnRenderer.startIndex = 0;
        columnRenderer.ensurePointsCapacity(referenceSeries.seriesData.dataPoints.length * 2);
        // barOffsets is cleared here, and the positions written are the points' adjusted x and y
        // in order, two floats per point.
        columnRenderer.barOffsets = null;
        for (int i = 0; i < referenceSeries.seriesData.dataPoints.length; i++) {
            InternalDataPoint dataPoint = referenceSeries.seriesData.dataPoints[i];
            columnRenderer.points[columnRenderer.startIndex++] = (float) dataPoint.adjustedX;
            columnRenderer.points[columnRenderer.startIndex++] = (float) dataPoint.adjustedY;
        }
    }

    @Override
    public void accumulateYStep(List<CartesianSeries<?>> visibleSeries, StackedSeriesIterator.IterationState iterationState,
                                NumberRange traversedRange, RangeStrategy viableSeries) {
        int i = visibleSeries.size() - 1;
        do {
            CartesianSeries<?> currentSeries = visibleSeries.get(i);
            StackedSeriesIterator.SeriesCursor cursor = iterationState.getCursor(currentSeries);
            if (cursor.isOnPoint()) {
                // Unlike in accumulateXStep, the totals here are included without padding.
                traversedRange.includeValue(computeCumulativeValue(currentSeries, iterationState, visibleSeries, i));
            }
        } while (--i >= 0);

        traversedRange.includeValue(visibleSeries.get(0).baselineCalculator.getBaseline(visibleSeries.get(0)));

    }


    @Override
    public void refreshRenderers(List<CartesianSeries<?>> visibleSeries) {
        // The buffers must be reset before stacking, because buildStackedPoints appends at each
        // renderer's startIndex.
        resetPointBuffers(visibleSeries);
        buildStackedPoints(visibleSeries);
    }
}
