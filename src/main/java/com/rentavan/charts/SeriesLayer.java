package com.rentavan.charts;

/** The layer a series is drawn in. */
public enum SeriesLayer {
    DEFAULT
}
