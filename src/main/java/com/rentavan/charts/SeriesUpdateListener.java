package com.rentavan.charts;

/** Told when a series is updated; a busy series keeps the chart busy. */
public interface SeriesUpdateListener {

    void prepare(Series<?> series);

    boolean isBusy(Series<?> series);
}
