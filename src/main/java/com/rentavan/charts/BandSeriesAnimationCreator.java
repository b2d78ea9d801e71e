/*
 * Delegates band-series entry and exit animations to one of two held creators, chosen by the
 * series' orientation. VERTICAL goes to the vertical creator and any other orientation goes to the
 * horizontal one. The series passed in must be a BandSeries, since both methods cast it before
 * reading its orientation.
 */
package com.rentavan.charts;

/**
 * Creates Animation objects with BandSeries specific Exit and Entry behaviours.
 */
public class BandSeriesAnimationCreator implements SeriesAnimationCreator<Float, Float> {

    private final VerticalTelevisionAnimationCreator verticalAnimationCreator;
    private final HorizontalTelevisionAnimationCreator horizontalAnimationCreator;

    public BandSeriesAnimationCreator() {
        // The default constructor builds its own pair of creators, while the two-argument form
        // lets callers supply them.
        this(new VerticalTelevisionAnimationCreator(), new HorizontalTelevisionAnimationCreator());
    }

    public BandSeriesAnimationCreator(VerticalTelevisionAnimationCreator verticalAnimationCreator,
                                      HorizontalTelevisionAnimationCreator horizontalAnimationCreator) {
        this.verticalAnimationCreator = verticalAnimationCreator;
        this.horizontalAnimationCreator = horizontalAnimationCreator;
    }

    @Override
    public Animation<Float> createEntryAnimation(Series<?> series) {
        return ((BandSeries)series).orientation == Series.Orientation.VERTICAL ?
                verticalAnimationCreator.createEntryAnimation(series) : horizontalAnimationCreator.createEntryAnimation(series);
    }

    @Override
    public Animation<Float> createExitAnimation(Series<?> series) {
        return ((BandSeries)series).orientation == Series.Orientation.VERTICAL ?
                verticalAnimationCreator.createExitAnimation(series) : horizontalAnimationCreator.createExitAnimation(series);
    }

}
