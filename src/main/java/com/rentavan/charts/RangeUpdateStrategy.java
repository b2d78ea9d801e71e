package com.rentavan.charts;

/** Sets a series' ranges from its point store after an update. */
public interface RangeUpdateStrategy {

    void update(Series<?> series);
}
