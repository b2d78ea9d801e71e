package com.rentavan.charts;

/** The animation creator a series type has when none is set. */
public final class DefaultSeriesAnimationCreatorFactory {

    private DefaultSeriesAnimationCreatorFactory() {
    }

    /** Band series open and close like a television; other series grow from their baseline. */
    public static SeriesAnimationCreator<?, ?> newDefaultSeriesAnimationCreator(Class<?> seriesClass) {
        if (BandSeries.class.isAssignableFrom(seriesClass)) {
            return new BandSeriesAnimationCreator();
        }
        return new VerticalTelevisionAnimationCreator();
    }
}
