package com.rentavan.charts;

import java.util.List;

/**
 * Listener for changes in a {@link Series} object's data.
 */
public interface SeriesDataListener {

    /**
     * Called when there is a change to the data for the series.
     *
     * @param series the series for which data has changed
     * @param data the new data set
     */
    void onSeriesDataChanged(Series<?> series, List<? extends Data<?, ?>> data);
}
