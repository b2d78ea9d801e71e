/*
 * Fans each gesture callback out to the registered listeners after shifting its points by the left
 * and top of the chart's layout view bounds. Ordinary listeners hear every gesture; the pan
 * listeners are added only for onSwipe and onSwipeEnd, after the ordinary ones. Each callback
 * iterates a fresh copy of the list, so a listener may add or remove listeners while it is being
 * called.
 */
package com.rentavan.charts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the chart's gestures on to its gesture listeners, with the points moved from the plot
 * area's coordinates into the chart's. Listeners added for panning hear only the swipes.
 */
public class GestureDispatcher implements ShinobiChart.OnGestureListener {

    /**
     * The chart whose layout view bounds give the offset from plot area to chart coordinates.
     */
    private final ChartView chart;
    /**
     * Duplicates are kept, so a listener added twice is called twice; remove takes out one
     * occurrence.
     */
    private final List<ShinobiChart.OnGestureListener> listeners = new ArrayList<ShinobiChart.OnGestureListener>();
    /**
     * A listener in both lists hears each swipe twice.
     */
    private final List<ShinobiChart.OnGestureListener> panListeners = new ArrayList<ShinobiChart.OnGestureListener>();

    public GestureDispatcher(ChartView chart) {
        this.chart = chart;
    }

    public void addGestureListener(ShinobiChart.OnGestureListener listener) {
        listeners.add(listener);
    }

    public void removeGestureListener(ShinobiChart.OnGestureListener listener) {
        listeners.remove(listener);
    }

    public void addGestureListenerForPan(ShinobiChart.OnGestureListener listener) {
        panListeners.add(listener);
    }

    public void removeGestureListenerForPan(ShinobiChart.OnGestureListener listener) {
        panListeners.remove(listener);
    }

    private PointF toChart(PointF point) {
        // With bounds left 40 and top 10, a plot-area point (5, 5) becomes (45, 15). Null stays
        // null. Each call makes a new PointF, and the callbacks call this once per listener, so
        // one listener's edits to a point never reach the next.
        return point == null ? null : new PointF(point.x + chart.layoutView.bounds.left, point.y + chart.layoutView.bounds.top);
    }

    private List<ShinobiChart.OnGestureListener> all() {
        // A copy, so listeners changing the lists during a callback don't disturb the loop over
        // them.
        return new ArrayList<ShinobiChart.OnGestureListener>(listeners);
    }

    @Override
    public void onSingleTouchDown(ShinobiChart c, PointF position) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onSingleTouchDown(c, toChart(position));
        }
    }

    @Override
    public void onSingleTouchUp(ShinobiChart c, PointF position) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onSingleTouchUp(c, toChart(position));
        }
    }

    @Override
    public void onLongTouchDown(ShinobiChart c, PointF position) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onLongTouchDown(c, toChart(position));
        }
    }

    @Override
    public void onLongTouchUp(ShinobiChart c, PointF position) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onLongTouchUp(c, toChart(position));
        }
    }

    @Override
    public void onDoubleTapDown(ShinobiChart c, PointF position) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onDoubleTapDown(c, toChart(position));
        }
    }

    @Override
    public void onDoubleTapUp(ShinobiChart c, PointF position) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onDoubleTapUp(c, toChart(position));
        }
    }

    @Override
    public void onSwipe(ShinobiChart c, PointF start, PointF end) {
        List<ShinobiChart.OnGestureListener> targets = all();
        // Pan listeners come after the ordinary ones, so they hear each swipe last.
        targets.addAll(panListeners);
        for (ShinobiChart.OnGestureListener l : targets) {
            l.onSwipe(c, toChart(start), toChart(end));
        }
    }

    @Override
    public void onSwipeEnd(ShinobiChart c, PointF end, boolean flinged, PointF velocity) {
        List<ShinobiChart.OnGestureListener> targets = all();
        targets.addAll(panListeners);
        for (ShinobiChart.OnGestureListener l : targets) {
            // The velocity is passed on as given, without the offset.
            l.onSwipeEnd(c, toChart(end), flinged, velocity);
        }
    }

    @Override
    public void onSecondTouchDown(ShinobiChart c, PointF first, PointF second) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onSecondTouchDown(c, toChart(first), toChart(second));
        }
    }

    @Override
    public void onSecondTouchUp(ShinobiChart c, PointF first, PointF second) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onSecondTouchUp(c, toChart(first), toChart(second));
        }
    }

    @Override
    public void onPinch(ShinobiChart c, PointF previousCentre, PointF centre, PointF scale) {
        for (ShinobiChart.OnGestureListener l : all()) {
            // Only the centres are shifted; the scale is passed on unchanged.
            l.onPinch(c, toChart(previousCentre), toChart(centre), scale);
        }
    }

    @Override
    public void onPinchEnd(ShinobiChart c, PointF centre, boolean flinged, PointF velocity) {
        for (ShinobiChart.OnGestureListener l : all()) {
            l.onPinchEnd(c, toChart(centre), flinged, velocity);
        }
    }
}
