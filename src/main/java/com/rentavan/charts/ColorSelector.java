package com.rentavan.charts;

/** Gives the fill and stroke colours of an OHLC bar. */
public interface ColorSelector {

    int fillFor(OHLCSeriesStyle style);

    int strokeFor(OHLCSeriesStyle style);
}
