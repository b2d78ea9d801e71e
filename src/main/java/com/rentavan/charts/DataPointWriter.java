package com.rentavan.charts;

// interface to write new data points into a point store
public interface DataPointWriter {
    /**
     * Adds newPoint to the given store.
     */
    void write(SeriesPointStore sps, InternalDataPoint newPoint);
}
