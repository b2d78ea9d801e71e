package com.rentavan.charts;

import java.util.List;

/**
 * The point store of a series: the converted points ({@link SeriesPointStore}) and the points a
 * line is drawn through, with any extra points that stacking adds.
 */
public class SeriesData extends SeriesPointStore {

    public InternalDataPoint[] points = new InternalDataPoint[0];
    public InternalDataPoint[] extraPoints = new InternalDataPoint[0];

    public SeriesData() {
        super(new SelectionStore());
    }

    public void setPoints(List<InternalDataPoint> list) {
        points = list.toArray(new InternalDataPoint[0]);
    }

    public void clearPoints() {
        extraPoints = new InternalDataPoint[0];
    }

    public void setExtraPoints(List<InternalDataPoint> list) {
        extraPoints = list.toArray(new InternalDataPoint[0]);
    }

    /** The store of a candlestick, OHLC or band series. */
    public static class CandlestickSeriesData extends SeriesData {
    }

    /** The store of a bar series. */
    public static class BarSeriesData extends SeriesData {
    }

    /** The store of a column series. */
    public static class ColumnDataPoints extends SeriesData {
    }
}
