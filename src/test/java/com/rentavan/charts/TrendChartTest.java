/*
 * Exercises ChartView, DateTimeAxis, NumberAxis and LineSeries on a real Robolectric view. Helpers
 * build Date values from seconds after T0, make line series, lay a chart out at 400 by 300 pixels
 * and send touch events. RecordingCanvas swallows text and stroke drawing so that labels and line
 * colours can be read back. The first test follows the order the trend screen uses: add series,
 * read the automatic ranges, request windows and ticks, lay out, map pixels and draw. The other
 * tests cover gestures, range requests, panning limits, zoom and automatic tick placement.
 */
package com.rentavan.charts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Builds a chart the way the trend screen does (a date-time x axis, a number y axis, two line
 * series) and checks what it works out: ranges, ticks, labels and the lines it draws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrendChartTest {

    /** 14 November 2023, 22:13:20 UTC. */
    private static final long T0 = 1_700_000_000L;

    /**
     * Dates are built from whole seconds, so range and tick checks compare in seconds after
     * dividing getTime by 1000.
     */
    private static Date at(long seconds) {
        return new Date(seconds * 1000L);
    }

    /** Records the tick labels and the line paths drawn onto it. */
    private static class RecordingCanvas extends Canvas {
        /**
         * Every drawText call is recorded in drawing order and nothing is actually drawn.
         */
        final List<String> labels = new ArrayList<>();
        final List<Integer> pathColors = new ArrayList<>();

        /**
         * The bitmap size matches the 400 by 300 layout the tests use.
         */
        RecordingCanvas() {
            super(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            labels.add(text);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Only stroked paths are recorded, so filled shapes add no colours and each drawn line
            // adds one entry.
            if (paint.getStyle() == Paint.Style.STROKE) {
                pathColors.add(paint.getColor());
            }
        }
    }

    private static LineSeries lineSeries(int color, DataAdapter<Date, Double> data) {
        LineSeries series = new LineSeries();
        series.setDataAdapter(data);
        series.getStyle().setLineColor(color);
        series.getStyle().setLineColorBelowBaseline(Color.TRANSPARENT);
        return series;
    }

    @Test
    public void trendChartRangesTicksAndLines() {
        Application context = RuntimeEnvironment.getApplication();
        ChartView chart = new ChartView(context);

        DateTimeAxis xAxis = new DateTimeAxis();
        // Panning is enabled and allowed past both the default and the maximum range. Together
        // with the preserved displayed range, this lets notifyDataChanged leave the requested
        // window in place.
        xAxis.enableGesturePanning(true);
        xAxis.allowPanningOutOfDefaultRange(true);
        xAxis.allowPanningOutOfMaxRange(true);
        xAxis.setCurrentDisplayedRangePreservedOnUpdate(true);
        chart.setXAxis(xAxis);
        NumberAxis yAxis = new NumberAxis();
        yAxis.setCurrentDisplayedRangePreservedOnUpdate(true);
        chart.setYAxis(yAxis);
        // Zero-length tick lines leave only the labels and the y gridlines to draw.
        xAxis.style.tickStyle.setLineLength(0f);
        yAxis.style.tickStyle.setLineLength(0f);
        yAxis.style.gridlineStyle.setGridlinesShown(true);

        final List<Object> tickValues = new ArrayList<>();
        // Records every tick value for both axes and relabels each x tick as t plus its seconds
        // after T0; a tick at T0 + 120, for example, is labelled t120.
        chart.setOnTickMarkUpdateListener(new ShinobiChart.OnTickMarkUpdateListener() {
            @Override
            public void onUpdateTickMark(TickMark tickMark, Axis<?, ?> axis) {
                tickValues.add(tickMark.getValue());
                if (axis == xAxis) {
                    tickMark.setLabelText("t" + (((Date) tickMark.getValue()).getTime() / 1000 - T0));
                }
            }
        });

        // the gap (NaN) splits the first line, as the trend screen marks missing values
        DataAdapter<Date, Double> first = new DataAdapter<>();
        // Four points with NaN at T0 + 120. The y range found from this data is 3 to 47, so the
        // NaN is skipped when the range is worked out.
        first.addAll(Arrays.asList(new DataPoint<>(at(T0), 3.0), new DataPoint<>(at(T0 + 60), 47.0),
                new DataPoint<>(at(T0 + 120), Double.NaN), new DataPoint<>(at(T0 + 180), 20.0)));
        DataAdapter<Date, Double> second = new DataAdapter<>();
        second.addAll(Arrays.asList(new DataPoint<>(at(T0), 10.0), new DataPoint<>(at(T0 + 180), 16.0)));
        LineSeries red = lineSeries(Color.RED, first);
        LineSeries blue = lineSeries(Color.BLUE, second);
        chart.addSeries(red);
        chart.addSeries(blue);

        // the data set both ranges: x over the times, y over the values but the gap
        DateRange xRange = (DateRange) xAxis.getCurrentDisplayedRange();
        assertEquals(at(T0), xRange.getMinimum());
        assertEquals(at(T0 + 180), xRange.getMaximum());
        // The span is in seconds: 180 for the three-minute run of the data.
        assertEquals(180.0, xRange.getSpan(), 0.0);
        assertEquals(3.0, (double) yAxis.getCurrentDisplayedRange().getMinimum(), 0.0);
        assertEquals(47.0, (double) yAxis.getCurrentDisplayedRange().getMaximum(), 0.0);

        // the trend screen then sets the y ticks and a padded range, and the x window and ticks
        yAxis.setMajorTickMarkValues(Arrays.asList(0.0, 10.0, 20.0, 30.0, 40.0, 50.0));
        // -2.5 to 52.5 pads the 0 to 50 ticks by 2.5 on each side.
        yAxis.requestCurrentDisplayedRange(-2.5, 52.5, false, false);
        // The x window runs a minute beyond the data on each side, 300 s in all, with ticks only
        // at T0 and T0 + 120.
        xAxis.requestCurrentDisplayedRange(at(T0 - 60), at(T0 + 240));
        xAxis.setMajorTickMarkValues(Arrays.asList(at(T0), at(T0 + 120)));

        // new data keeps the requested windows
        first.notifyDataChanged();
        assertEquals(at(T0 - 60), xAxis.getCurrentDisplayedRange().getMinimum());
        assertEquals(-2.5, (double) yAxis.getVisibleRange().getMinimum(), 0.0);

        // Measuring and laying out defines the plot area, which the pixel mappings below depend
        // on.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        Rect plot = chart.getPlotAreaRect();
        assertTrue("the y labels take room on the left: " + plot, plot.left > 0);
        assertTrue("the x labels take room below: " + plot, plot.bottom < 300);
        // The plot reaches the right edge, so no axis takes room there.
        assertEquals(400, plot.right);

        // pixels: the middle of the x window and the middle of the y range
        assertEquals(plot.left + plot.width() / 2f, xAxis.getPixelValueForUserValue(at(T0 + 90)), 0.01f);
        assertEquals(plot.top + plot.height() / 2f, yAxis.getPixelValueForUserValue(25.0), 0.01f);
        // The inverse mapping returns the exact Date, not just a nearby one.
        assertEquals(at(T0 + 90), xAxis.getUserValueForPixelValue(plot.left + plot.width() / 2f));

        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);

        // the ticks: the given values, each told to the listener, with its label drawn
        assertTrue(tickValues.containsAll(Arrays.asList(at(T0), at(T0 + 120), 0.0, 10.0, 50.0)));
        // The y labels are the tick values written as whole numbers; the x labels are the text the
        // listener set.
        assertTrue(canvas.labels.containsAll(Arrays.asList("t0", "t120", "0", "10", "20", "30", "40", "50")));

        // the lines: through the points, the gap left as NaN, one stroke per series
        float origin = (float) xAxis.convertPoint(at(T0));
        float[] redLine = Arrays.copyOf(red.secondaryBuffers.points, red.secondaryBuffers.vertexCount);
        assertArrayEquals(new float[] {origin, 3f, origin + 60, 47f, origin + 120, Float.NaN, origin + 180, 20f},
                redLine, 0f);
        // vertexCount counts floats, not points: two points give 4, just as the red line's four
        // points gave 8.
        assertEquals(4, blue.secondaryBuffers.vertexCount);
        // Series are stroked in the order they were added.
        assertEquals(Arrays.asList(Color.RED, Color.BLUE), canvas.pathColors);
    }

    /** A laid-out chart with one line of values 0 to 100 over 400 seconds. */
    private static ChartView laidOutChart(DateTimeAxis xAxis, NumberAxis yAxis) {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        chart.setXAxis(xAxis);
        chart.setYAxis(yAxis);
        DataAdapter<Date, Double> data = new DataAdapter<>();
        // The values are 0 at T0 and 100 at T0 + 400, so with the default window a quarter of the
        // plot width covers 100 s.
        data.addAll(Arrays.asList(new DataPoint<>(at(T0), 0.0), new DataPoint<>(at(T0 + 400), 100.0)));
        chart.addSeries(lineSeries(Color.RED, data));
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        return chart;
    }

    private static void touch(ChartView chart, long down, int action, float x, float y) {
        // All events of one gesture share the same down time; the meta state is 0.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        chart.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragPansTheTimeAxisAndATapReachesTheListenerInChartPixels() {
        DateTimeAxis xAxis = new DateTimeAxis();
        xAxis.enableGesturePanning(true);
        xAxis.allowPanningOutOfDefaultRange(true);
        xAxis.allowPanningOutOfMaxRange(true);
        ChartView chart = laidOutChart(xAxis, new NumberAxis());
        Rect plot = chart.getPlotAreaRect();
        final List<PointF> taps = new ArrayList<>();
        // One-element arrays let the lambdas count changes.
        final int[] rangeChanges = {0};
        xAxis.addOnRangeChangeListener(axis -> rangeChanges[0]++);
        // Only the single touch up is recorded; every other callback is ignored.
        chart.setOnGestureListener(new ShinobiChart.OnGestureListener() {
            public void onSingleTouchDown(ShinobiChart c, PointF p) { }
            public void onSingleTouchUp(ShinobiChart c, PointF p) { taps.add(p); }
            public void onLongTouchDown(ShinobiChart c, PointF p) { }
            public void onLongTouchUp(ShinobiChart c, PointF p) { }
            public void onDoubleTapDown(ShinobiChart c, PointF p) { }
            public void onDoubleTapUp(ShinobiChart c, PointF p) { }
            public void onSwipe(ShinobiChart c, PointF a, PointF b) { }
            public void onSwipeEnd(ShinobiChart c, PointF p, boolean f, PointF v) { }
            public void onSecondTouchDown(ShinobiChart c, PointF a, PointF b) { }
            public void onSecondTouchUp(ShinobiChart c, PointF a, PointF b) { }
            public void onPinch(ShinobiChart c, PointF a, PointF b, PointF s) { }
            public void onPinchEnd(ShinobiChart c, PointF p, boolean f, PointF v) { }
        });

        // a tap: the listener gets the point in the chart's pixels, and maps back to the time there
        float x = plot.left + plot.width() / 4f;
        long down = SystemClock.uptimeMillis();
        touch(chart, down, MotionEvent.ACTION_DOWN, x, 150);
        touch(chart, down, MotionEvent.ACTION_UP, x, 150);
        assertEquals(1, taps.size());
        assertEquals(x, taps.get(0).x, 0.5f);
        assertEquals(T0 + 100, xAxis.getUserValueForPixelValue(taps.get(0).x).getTime() / 1000, 1);

        // a drag to the left by a quarter of the plot shows 100 s later
        down = SystemClock.uptimeMillis() + 1000;
        float from = plot.left + plot.width() * 0.75f;
        touch(chart, down, MotionEvent.ACTION_DOWN, from, 150);
        // Moving by a quarter of the plot shifts the 400 s window by 100 s, from T0 to T0 + 400 to
        // T0 + 100 to T0 + 500.
        touch(chart, down, MotionEvent.ACTION_MOVE, from - plot.width() / 8f, 150);
        touch(chart, down, MotionEvent.ACTION_MOVE, from - plot.width() / 4f, 150);
        touch(chart, down, MotionEvent.ACTION_UP, from - plot.width() / 4f, 150);
        assertEquals(T0 + 100, xAxis.getCurrentDisplayedRange().getMinimum().getTime() / 1000, 1);
        assertEquals(T0 + 500, xAxis.getCurrentDisplayedRange().getMaximum().getTime() / 1000, 1);
        assertTrue(rangeChanges[0] >= 1);
        assertEquals("a drag is no tap", 1, taps.size());
    }

    @Test
    public void rangeRequestsPanningLimitsAndZoom() {
        DateTimeAxis xAxis = new DateTimeAxis();
        NumberAxis yAxis = new NumberAxis();
        ChartView chart = laidOutChart(xAxis, yAxis);
        final int[] changes = {0};
        yAxis.addOnRangeChangeListener(axis -> changes[0]++);

        // an inverted range is refused; the same range again tells no listener
        assertTrue(!yAxis.requestCurrentDisplayedRange(50.0, 10.0));
        assertTrue(yAxis.requestCurrentDisplayedRange(10.0, 50.0));
        assertTrue(yAxis.requestCurrentDisplayedRange(10.0, 50.0));
        assertEquals(1, changes[0]);

        // without gesture panning a drag moves nothing; with it, the data range bounds the drag
        Rect plot = chart.getPlotAreaRect();
        // Without enableGesturePanning this swipe leaves 10 to 50 as it was.
        chart.handleSwipe(new PointF(0, 0), new PointF(0, plot.height() / 2f));
        assertEquals(10.0, (double) yAxis.getCurrentDisplayedRange().getMinimum(), 0.0);
        yAxis.enableGesturePanning(true);
        // A full-height swipe moves the 40-wide window by up to 40 toward lower values. The data's
        // 0 to 100 range stops it at a minimum of 0, giving 0 to 40.
        chart.handleSwipe(new PointF(0, plot.height()), new PointF(0, 0));
        assertEquals(0.0, (double) yAxis.getCurrentDisplayedRange().getMinimum(), 1e-9);
        assertEquals(40.0, (double) yAxis.getCurrentDisplayedRange().getMaximum(), 1e-9);
        yAxis.allowPanningOutOfDefaultRange(true);
        yAxis.allowPanningOutOfMaxRange(true);
        // With both limits lifted, a quarter-height swipe moves the window by 10, to -10 to 30.
        chart.handleSwipe(new PointF(0, plot.height() / 4f), new PointF(0, 0));
        assertEquals(-10.0, (double) yAxis.getCurrentDisplayedRange().getMinimum(), 1e-9);

        // a pinch zooms about its centre: the value under it stays where it is
        yAxis.enableGestureZooming(true);
        float centre = plot.height() / 4f;
        double before = yAxis.getUserValueForPixelValue(plot.top + centre);
        // The pinch halves the 40-wide span to 20 while the value under its centre stays put.
        chart.handlePinch(new PointF(0, centre), 1f, 2f);
        assertEquals(before, yAxis.getUserValueForPixelValue(plot.top + centre), 1e-9);
        assertEquals(20.0, yAxis.getCurrentDisplayedRange().getSpan(), 1e-9);
    }

    @Test
    public void ticksWorkedOutFromTheRangeStayInsideIt() {
        DateTimeAxis xAxis = new DateTimeAxis();
        NumberAxis yAxis = new NumberAxis();
        ChartView chart = laidOutChart(xAxis, yAxis);
        // No tick values are set here, so the axis works them out for -5 to 105 over data from 0
        // to 100.
        yAxis.requestCurrentDisplayedRange(-5.0, 105.0);
        final List<Double> yTicks = new ArrayList<>();
        final List<Date> xTicks = new ArrayList<>();
        chart.setOnTickMarkUpdateListener((tick, axis) -> {
            if (axis == yAxis) {
                yTicks.add((Double) tick.getValue());
            } else {
                xTicks.add((Date) tick.getValue());
            }
        });
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);

        // round steps from the first multiple inside the range; the ticks past the end are
        // built to find the end but are not labelled
        double step = yTicks.get(1) - yTicks.get(0);
        assertTrue(Arrays.asList(10.0, 20.0, 50.0).contains(step));
        assertEquals(0.0, yTicks.get(0), 0.0);
        for (Double value : yTicks) {
            assertEquals(0.0, value % step, 0.0);
            // Ticks above 105 are in the list but have no drawn label; labels are compared through
            // intValue, as whole numbers.
            if (value > 105.0) {
                assertTrue(!canvas.labels.contains(String.valueOf(value.intValue())));
            } else {
                assertTrue(canvas.labels.contains(String.valueOf(value.intValue())));
            }
        }
        // time ticks fall on whole steps of seconds within the 400 s window
        long xStep = (xTicks.get(1).getTime() - xTicks.get(0).getTime()) / 1000;
        assertTrue(Arrays.asList(30L, 60L, 120L, 300L).contains(xStep));
        assertEquals(0, (xTicks.get(0).getTime() / 1000) % xStep);
        assertTrue(xTicks.get(0).getTime() / 1000 >= T0);
    }
}
