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
import android.graphics.Rect;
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

    private static Date at(long seconds) {
        return new Date(seconds * 1000L);
    }

    /** Records the tick labels and the line paths drawn onto it. */
    private static class RecordingCanvas extends Canvas {
        final List<String> labels = new ArrayList<>();
        final List<Integer> pathColors = new ArrayList<>();

        RecordingCanvas() {
            super(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            labels.add(text);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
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
        xAxis.enableGesturePanning(true);
        xAxis.allowPanningOutOfDefaultRange(true);
        xAxis.allowPanningOutOfMaxRange(true);
        xAxis.setCurrentDisplayedRangePreservedOnUpdate(true);
        chart.setXAxis(xAxis);
        NumberAxis yAxis = new NumberAxis();
        yAxis.setCurrentDisplayedRangePreservedOnUpdate(true);
        chart.setYAxis(yAxis);
        xAxis.style.tickStyle.setLineLength(0f);
        yAxis.style.tickStyle.setLineLength(0f);
        yAxis.style.gridlineStyle.setGridlinesShown(true);

        final List<Object> tickValues = new ArrayList<>();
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
        assertEquals(180.0, xRange.getSpan(), 0.0);
        assertEquals(3.0, (double) yAxis.getCurrentDisplayedRange().getMinimum(), 0.0);
        assertEquals(47.0, (double) yAxis.getCurrentDisplayedRange().getMaximum(), 0.0);

        // the trend screen then sets the y ticks and a padded range, and the x window and ticks
        yAxis.setMajorTickMarkValues(Arrays.asList(0.0, 10.0, 20.0, 30.0, 40.0, 50.0));
        yAxis.requestCurrentDisplayedRange(-2.5, 52.5, false, false);
        xAxis.requestCurrentDisplayedRange(at(T0 - 60), at(T0 + 240));
        xAxis.setMajorTickMarkValues(Arrays.asList(at(T0), at(T0 + 120)));

        // new data keeps the requested windows
        first.notifyDataChanged();
        assertEquals(at(T0 - 60), xAxis.getCurrentDisplayedRange().getMinimum());
        assertEquals(-2.5, (double) yAxis.getVisibleRange().getMinimum(), 0.0);

        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        Rect plot = chart.getPlotAreaRect();
        assertTrue("the y labels take room on the left: " + plot, plot.left > 0);
        assertTrue("the x labels take room below: " + plot, plot.bottom < 300);
        assertEquals(400, plot.right);

        // pixels: the middle of the x window and the middle of the y range
        assertEquals(plot.left + plot.width() / 2f, xAxis.getPixelValueForUserValue(at(T0 + 90)), 0.01f);
        assertEquals(plot.top + plot.height() / 2f, yAxis.getPixelValueForUserValue(25.0), 0.01f);
        assertEquals(at(T0 + 90), xAxis.getUserValueForPixelValue(plot.left + plot.width() / 2f));

        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);

        // the ticks: the given values, each told to the listener, with its label drawn
        assertTrue(tickValues.containsAll(Arrays.asList(at(T0), at(T0 + 120), 0.0, 10.0, 50.0)));
        assertTrue(canvas.labels.containsAll(Arrays.asList("t0", "t120", "0", "10", "20", "30", "40", "50")));

        // the lines: through the points, the gap left as NaN, one stroke per series
        float origin = (float) xAxis.convertPoint(at(T0));
        float[] redLine = Arrays.copyOf(red.secondaryBuffers.points, red.secondaryBuffers.vertexCount);
        assertArrayEquals(new float[] {origin, 3f, origin + 60, 47f, origin + 120, Float.NaN, origin + 180, 20f},
                redLine, 0f);
        assertEquals(4, blue.secondaryBuffers.vertexCount);
        assertEquals(Arrays.asList(Color.RED, Color.BLUE), canvas.pathColors);
    }
}
