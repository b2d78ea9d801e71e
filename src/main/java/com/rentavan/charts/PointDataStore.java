package com.rentavan.charts;

/** A store of a series' points. */
public interface PointDataStore {
}
