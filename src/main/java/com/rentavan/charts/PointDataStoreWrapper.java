package com.rentavan.charts;

/** The outermost store, wrapping the others. */
public class PointDataStoreWrapper implements PointDataStore {

    public final PointDataStore inner;

    public PointDataStoreWrapper(PointDataStore inner) {
        this.inner = inner;
    }
}
