package com.rentavan.charts;

/** A store that adds to another store. */
public class PointDataStoreDecorator implements PointDataStore {

    public final PointDataStore inner;

    public PointDataStoreDecorator(PointDataStore inner) {
        this.inner = inner;
    }
}
