package com.rentavan.charts;

/**
 * Manages the range extents for series of 2D data.
 */
public class XYPointWriter implements DataPointWriter {

    @Override
    public void write(SeriesPointStore store, InternalDataPoint point) {
        // Each written point widens the store's ranges, and ranges never shrink here.
        store.xRange.includeValue(point.x);
        store.yRange.includeValue(point.y);
    }

}
