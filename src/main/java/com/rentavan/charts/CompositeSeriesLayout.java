package com.rentavan.charts;

/** A layout made of another layout. */
public class CompositeSeriesLayout implements SeriesLayout {

    public final SeriesLayout inner;

    public CompositeSeriesLayout(SeriesLayout inner) {
        this.inner = inner;
    }
}
