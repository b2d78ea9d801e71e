/*
 * Tracks which series are mid-animation by adding a series to a marker set on start and removing
 * it on end; isAnimating is true between the two calls.
 */
package com.rentavan.charts;

public class SeriesAnimationManager implements SeriesAnimationHandler {

    private final MarkerSet animationTracker = new MarkerSet();

    @Override
    public void onAnimationStart(Series<?> series) {
        animationTracker.add(series);
    }

    @Override
    public void onAnimationEnd(Series<?> series) {
        animationTracker.remove(series);
    }

    @Override
    public boolean isAnimating(Series<?> series) {
        return animationTracker.contains(series);
    }

}
