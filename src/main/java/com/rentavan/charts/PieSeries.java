package com.rentavan.charts;

/** A pie: a full circle of slices. */
public class PieSeries extends PieDonutSeries<PieSeriesStyle> {

    @SuppressWarnings("unchecked")
    public PieSeries() {
        super(new PieStyleFactory());
        renderer = new PieSeriesRenderer(this);
    }
}
