package com.rentavan.charts;

/**
 * Renderer for a PieSeries styled with a PieSeriesStyle.
 */
public class PieSeriesRenderer extends SeriesRendererBase<PieSeriesStyle, PieSeries>
{
    /**
     * All drawing behaviour comes from SeriesRendererBase; this class only fixes the style and
     * series types.
     */
    public PieSeriesRenderer(PieSeries point)
    {
        super(point);
    }
}
