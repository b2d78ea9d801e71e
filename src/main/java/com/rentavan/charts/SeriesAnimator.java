package com.rentavan.charts;

import java.util.List;

/** Animates changes to a chart's series: hiding them, changing them, showing them again. */
public interface SeriesAnimator {

    /** A change to series, with the series to hide before it and to show after it. */
    interface SeriesAction {
        List<Series<?>> selectSeriesToShow(List<Series<?>> allSeries, List<Series<?>> commonSeries);

        List<Series<?>> selectSeriesToHide(List<Series<?>> allSeries, List<Series<?>> commonSeries);

        void applyChange(List<Series<?>> series);

        boolean needsChange(Series<?> series);
    }

    /** Told when all of an animator's animations have started, and when all have ended. */
    interface Listener {
        void onAnimationStart(SeriesAnimator animator);

        void onAnimationEnd(SeriesAnimator animator);
    }
}
