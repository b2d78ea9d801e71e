package com.rentavan.charts;

/**
 * Supplies the default style and value calculator for column series.
 */
public class DefaultSeriesStyleSource extends BarColumnSeriesDefaults {

    /**
     * Each call returns a new ColumnSeriesStyle, so callers never share a style instance.
     */
    @Override
    public SeriesStyle createSeriesStyle() {
        return createColumnSeriesStyle();
    }

    @Override
    public ValueCalculatorChooser getDefaultSelectionMode() {
        // Column series default to the stored-or-range value calculator.
        return ValueCalculatorChooser.STORED_OR_RANGE;
    }

    public ColumnSeriesStyle createColumnSeriesStyle() {
        return new ColumnSeriesStyle();
    }


}
