package com.rentavan.charts;

/** The style of a {@link BarSeries}. */
public class BarSeriesStyle extends BarColumnSeriesStyle {
}
