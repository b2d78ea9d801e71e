package com.rentavan.charts;

import java.util.Collection;
import java.util.List;

/**
 * Runs the update of a series' points when its data change.
 */
public interface InternalDataSeriesUpdater {

    /** Run before the points are rebuilt. */
    interface PreUpdateCallback {
        PreUpdateCallback NO_ACTION = new PreUpdateCallback() {
            @Override
            public void preAction(Series<?> series) {
            }
        };

        void preAction(Series<?> series);
    }

    /** Run after the points and ranges are rebuilt. */
    interface PostUpdateCallback {
        PostUpdateCallback NO_ACTION = new PostUpdateCallback() {
            @Override
            public void postAction(Series<?> series) {
            }
        };

        void postAction(Series<?> series);
    }

    void setCallbacks(PreUpdateCallback pre, PostUpdateCallback post);

    void update(Series<?> series, List<Data<?, ?>> data, Collection<SeriesDataListener> processors);
}
