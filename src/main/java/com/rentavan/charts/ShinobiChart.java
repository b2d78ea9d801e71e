package com.rentavan.charts;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.List;

/**
 * A chart: its axes, its series, its style and the listeners it tells of gestures, layout and
 * tick marks. {@link ChartView} is the chart's view.
 */
public interface ShinobiChart {

    /** Told of the gestures made on the plot area, with points in the chart's pixels. */
    interface OnGestureListener {
        void onSingleTouchDown(ShinobiChart chart, PointF position);

        void onSingleTouchUp(ShinobiChart chart, PointF position);

        void onLongTouchDown(ShinobiChart chart, PointF position);

        void onLongTouchUp(ShinobiChart chart, PointF position);

        void onDoubleTapDown(ShinobiChart chart, PointF position);

        void onDoubleTapUp(ShinobiChart chart, PointF position);

        void onSwipe(ShinobiChart chart, PointF start, PointF end);

        void onSwipeEnd(ShinobiChart chart, PointF end, boolean flinged, PointF velocity);

        void onSecondTouchDown(ShinobiChart chart, PointF first, PointF second);

        void onSecondTouchUp(ShinobiChart chart, PointF first, PointF second);

        void onPinch(ShinobiChart chart, PointF previousCentre, PointF centre, PointF scale);

        void onPinchEnd(ShinobiChart chart, PointF centre, boolean flinged, PointF velocity);
    }

    /** Told after the chart has laid out its plot area and axes. */
    interface OnInternalLayoutListener {
        void onInternalLayout(ShinobiChart chart);
    }

    /** Told of each tick mark as it is laid out, so its label can be changed. */
    interface OnTickMarkUpdateListener {
        void onUpdateTickMark(TickMark tickMark, Axis<?, ?> axis);
    }

    Context getContext();

    Axis<?, ?> getXAxis();

    void setXAxis(Axis<?, ?> axis);

    Axis<?, ?> getYAxis();

    void setYAxis(Axis<?, ?> axis);

    List<Series<?>> getSeries();

    void addSeries(Series<?> series);

    void addSeries(Series<?> series, Axis<?, ?> xAxis, Axis<?, ?> yAxis);

    void removeSeries(Series<?> series);

    List<Series<?>> getSeriesForAxis(Axis<?, ?> axis);

    Axis<?, ?> getXAxisForSeries(Series<?> series);

    Axis<?, ?> getYAxisForSeries(Series<?> series);

    /** Lays out and draws the chart again. */
    void redrawChart();

    /** The plot area, in the chart's pixels. */
    Rect getPlotAreaRect();

    ChartStyle getStyle();

    Crosshair getCrosshair();

    AnnotationsManager getAnnotationsManager();

    void setOnGestureListener(OnGestureListener listener);

    void setOnInternalLayoutListener(OnInternalLayoutListener listener);

    void setOnTickMarkUpdateListener(OnTickMarkUpdateListener listener);
}
