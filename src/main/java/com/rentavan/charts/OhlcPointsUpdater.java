package com.rentavan.charts;

/**
 * Writes each point's x and four y values into the renderer's points array.
 */
public class OhlcPointsUpdater extends SeriesRangeCalculator {

    /**
     * Feeds the {@link OhlcSeriesRenderer} its points: an x value and four y
     * values for each data point.
     *
     * @param series
     *            the series whose points are written to its renderer
     */
    public OhlcPointsUpdater(OHLCSeries series) {
        super(false, series);
    }

    @Override
    public void refreshRenderer() {
        final OhlcSeriesRenderer renderer = (OhlcSeriesRenderer) referenceSeries.renderer;
        // Makes sure there are exactly five floats per point before the loop writes them.
        renderer.ensureCapacity(referenceSeries.seriesData.pointBuffer.length);
        // renderI advances by five per point; the third point (i = 2) starts at index 10.
        for (int i = 0, renderI = 0; i < referenceSeries.seriesData.pointBuffer.length; ++i) {
            final InternalDataPoint dp = referenceSeries.seriesData.pointBuffer[i];
            // x value - high, open, close ,low
            renderer.points[renderI++] = (float) dp.renderX;
            renderer.points[renderI++] = dp.values.get("High")
                    .floatValue();
            renderer.points[renderI++] = dp.values.get("Open")
                    .floatValue();
            renderer.points[renderI++] = dp.values.get("Close")
                    .floatValue();
            renderer.points[renderI++] = dp.values.get("Low")
                    .floatValue();

            // renderY is set to the midpoint between high and low; high 10 and low 4 give 7.
            dp.renderY = (dp.values.get("High")
                    .doubleValue() + dp.values.get(
                    "Low").floatValue())
                    / 2;
        }
    }

}
