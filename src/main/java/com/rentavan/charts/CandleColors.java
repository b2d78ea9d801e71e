package com.rentavan.charts;

/** The body and outline colours of a candle. */
public interface CandleColors {

    int getFillColor(CandlestickSeriesStyle style);

    int getOutlineColor(CandlestickSeriesStyle style);
}
