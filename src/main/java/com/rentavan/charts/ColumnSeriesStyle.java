package com.rentavan.charts;

/** The style of a {@link ColumnSeries}. */
public class ColumnSeriesStyle extends BarColumnSeriesStyle {
}
