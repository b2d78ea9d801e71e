/*
 * Walks several series in step along their ordinate, x for horizontal orientation and y otherwise,
 * visiting each distinct ordinate in ascending order. Every advance moves the cursors that sit on
 * the current ordinate, or have not started, to their next point, then sets cursorOrdinate to the
 * smallest ordinate any cursor now sits on. The same IterationState object is mutated and returned
 * by each call, so callers read each series' cursor from it. Each series' ordinates must strictly
 * increase, or advance throws.
 */
package com.rentavan.charts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StackedSeriesIterator implements Iterator<Object> {

    /**
     * index is -1 before the first step, a point position while on a point, and -2 once past the
     * end; point arrays are fetched from pointSource on each call rather than cached.
     */
    public static class SeriesCursor {
        private final RangeStrategy pointSource;
        public final CartesianSeries<?> series;
        public int index = -1;

        private SeriesCursor(CartesianSeries<?> series, RangeStrategy pointSource) {
            super();
            this.series = series;
            this.pointSource = pointSource;
        }

        public static boolean hasMore(SeriesCursor cursor) {
            return cursor.hasNext();
        }

        public static boolean isAtStart(SeriesCursor cursor) {
            return cursor.isUnstarted();
        }

        public static void advanceCursor(SeriesCursor cursor) {
            cursor.step();
        }

        private boolean isUnstarted() {
            return index == -1;
        }

        // -2 marks a cursor that has run past the last point
        private void step() {
            ++index;
            InternalDataPoint[] pts = pointSource.getDataPoints(series);
            if (index >= pts.length) {
                index = -2;
            }
        }

        private boolean hasNext() {
            InternalDataPoint[] pts = pointSource.getDataPoints(series);
            // True only if a point exists after the current one, so a cursor on its last point
            // reports false.
            return (index != -2 && (index + 1) < pts.length);
        }

        public boolean isOnPoint() {
            return index != -1 && index != -2;
        }
    }

    public static class IterationState {
        private final Map<CartesianSeries<?>, SeriesCursor> cursors =
            new HashMap<CartesianSeries<?>, SeriesCursor>();
        /**
         * Starts at negative infinity so the first advance accepts any finite ordinate.
         */
        public double cursorOrdinate = Double.NEGATIVE_INFINITY;

        private IterationState(List<CartesianSeries<?>> series, RangeStrategy pointSource) {
            for (CartesianSeries<?> s : series) {
                cursors.put(s, new SeriesCursor(s, pointSource));
            }
        }

        public SeriesCursor getCursor(CartesianSeries<?> series) {
            return cursors.get(series);
        }
    }

    private final boolean includeInvisible;
    private final List<CartesianSeries<?>> series;
    private final Series.Orientation orientation;
    private final IterationState state;
    private final RangeStrategy pointSource;

    private StackedSeriesIterator(List<CartesianSeries<?>> series, boolean includeInvisible, RangeStrategy pointSource) {
        if (series.size() < 1) {
            throw new IllegalStateException("There must be at least one series in a stacking group");
        }
        this.series = series;
        orientation = series.get(0).orientation;
        this.state = new IterationState(series, pointSource);
        this.includeInvisible = includeInvisible;
        this.pointSource = pointSource;
    }

    private boolean isIncluded(Series<?> cartesianSeries) {
        // Series whose visibility is 2 are skipped unless includeInvisible was set; skipped series
        // keep their cursor at -1.
        return includeInvisible || cartesianSeries.getVisibility() != 2;
    }

    public static StackedSeriesIterator includingInvisible(List<CartesianSeries<?>> series,
                                                           RangeStrategy pointSource) {
        return new StackedSeriesIterator(series, true, pointSource);
    }

    public static StackedSeriesIterator visibleOnly(List<CartesianSeries<?>> series,
                                                    RangeStrategy pointSource) {
        return new StackedSeriesIterator(series, false, pointSource);
    }

    public IterationState advance() {
        for (CartesianSeries<?> cartesianSeries : series) {
            if (isIncluded(cartesianSeries)) {
                SeriesCursor cursor = state.getCursor(cartesianSeries);
                // Unstarted cursors always step and finished ones are left alone; the others step
                // only when they sit on the current ordinate, so a series whose next point lies
                // further on waits.
                if (!SeriesCursor.isAtStart(cursor)) {
                    if (!cursor.isOnPoint()) {
                        continue;
                    }
                    InternalDataPoint[] data = pointSource.getDataPoints(cartesianSeries);
                    double ordinate = orientation == Series.Orientation.HORIZONTAL ? data[cursor.index].x :
                        data[cursor.index].y;
                    if (ordinate != state.cursorOrdinate) {
                        continue;
                    }
                }
                SeriesCursor.advanceCursor(cursor);
            }
        }

        // Example: A at ordinates 1, 3 and B at 2, 3 gives 1, then 2 after only A steps, then 3
        // after only B steps; finished cursors are ignored, so the value is positive infinity once
        // all are done.
        double next = Double.POSITIVE_INFINITY;
        for (CartesianSeries<?> cartesianSeries : series) {
            if (isIncluded(cartesianSeries)) {
                SeriesCursor cursor = state.getCursor(cartesianSeries);
                if (cursor.isOnPoint()) {
                    InternalDataPoint[] data = pointSource.getDataPoints(cartesianSeries);
                    double ordinate = orientation == Series.Orientation.HORIZONTAL ? data[cursor.index].x :
                        data[cursor.index].y;
                    // An ordinate not above the previous one means a series repeats or goes
                    // backwards, for example points at 1 and 1.
                    if (ordinate <= state.cursorOrdinate) {
                        throw new IllegalStateException(cartesianSeries.chart.getContext()
                                .getString(R.string.StackSeriesIteratorOrdinatesOutofOrder));
                    }
                    if (ordinate < next) {
                        next = ordinate;
                    }
                }
            }
        }
        state.cursorOrdinate = next;
        return state;
    }

    @Override
    public boolean hasNext() {
        // Also true when a cursor sits on its last point beyond cursorOrdinate, since that point
        // has not yet been returned; in the example above this is false right after the pass that
        // returns 3.
        for (CartesianSeries<?> cartesianSeries : series) {
            if (isIncluded(cartesianSeries)) {
                SeriesCursor cursor = state.getCursor(cartesianSeries);
                if (SeriesCursor.hasMore(cursor)) {
                    return true;
                } else if (cursor.isOnPoint()) {
                    InternalDataPoint[] data = pointSource.getDataPoints(cartesianSeries);
                    double ordinate = orientation == Series.Orientation.HORIZONTAL ? data[cursor.index].x :
                        data[cursor.index].y;
                    if (ordinate > state.cursorOrdinate) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Object next() {
        // Returns the shared state object, not a copy.
        return advance();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
