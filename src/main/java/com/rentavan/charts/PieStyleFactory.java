package com.rentavan.charts;

/**
 * Creates the PieSeriesStyle for a pie series.
 */
public class PieStyleFactory extends OhlcSeriesTypeBase
{
    /**
     * Every call returns a new PieSeriesStyle.
     */
    @Override
    public SeriesStyle createSeriesStyle()
    {
        return createPieSeriesStyle();
    }

    public PieSeriesStyle createPieSeriesStyle()
    {
        return new PieSeriesStyle();
    }
}
