package com.rentavan.charts;

/** The layout of a series with no layout of its own. */
public class BaseSeriesLayout implements SeriesLayout {
}
