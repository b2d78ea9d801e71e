package com.rentavan.charts;

/** The layout of a series type's points within the plot area. */
public interface SeriesLayout {
}
