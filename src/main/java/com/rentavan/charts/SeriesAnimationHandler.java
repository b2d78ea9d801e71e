package com.rentavan.charts;

/**
 *
 * An animation handler that can handle the animation of a series.
 */
public interface SeriesAnimationHandler {

    /**
     * Each callback receives the series, so one handler can serve several series.
     */
    public void onAnimationStart(Series<?> series);

    public void onAnimationEnd(Series<?> series);

    public boolean isAnimating(Series<?> series);
}
