/*
 * Reads touch thresholds once from the platform ViewConfiguration and the display density when
 * constructed. getActiveSlop picks between the platform slop and a fixed slop depending on whether
 * the chart is interactive.
 */
package com.rentavan.charts;

import android.view.ViewConfiguration;

// class that stores the touch config based off the context
public class TouchConfiguration {

    // the touch slop
    public final int touchSlop;
    // the slop used when the chart is not interactive
    public final int minimumDistance;
    public final int minFlingVelocity;

    public final int doubleTapTimeout;
    /**
     * Unlike the other fields this is not final, so it can be changed after construction.
     */
    public int longPressTimeout;

    public final int maxDistance;
    private final ChartView chart;
    private final ViewConfiguration viewConfiguration;

    public TouchConfiguration(ChartView chart) {
        this.chart = chart;
        viewConfiguration = ViewConfiguration.get(chart.getContext());
        float density = chart.getResources().getDisplayMetrics().density;
        touchSlop = viewConfiguration.getScaledTouchSlop();
        // Both fixed distances are given in dp and converted with the display density, 5 dp here
        // and 20 dp for maxDistance.
        minimumDistance = LayoutUtils.dpToPixels(density, 5.0F);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        maxDistance = LayoutUtils.dpToPixels(density, 20.0F);
    }

    /**
     * Reads chart.isInteractive() on every call, so the result follows changes to it.
     */
    public int getActiveSlop() {
        return (chart.isInteractive()) ? touchSlop : minimumDistance;
    }
}
