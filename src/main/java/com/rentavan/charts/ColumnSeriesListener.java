/*
 * Binds a ColumnSeries to the shared bar and column rendering base, adding no behavior.
 */
package com.rentavan.charts;

public class ColumnSeriesListener extends BarColumnRenderer<ColumnSeriesStyle, ColumnSeries> {

    public ColumnSeriesListener(ColumnSeries series) {
        super(series);
    }
}
