package com.rentavan.charts;

/** The innermost store of a series' points. */
public class BasePointDataStore implements PointDataStore {
}
