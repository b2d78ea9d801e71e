package com.rentavan.charts;

/**
 * Writes the x value and the low and high values of a data point into a series point store.
 */
public class HighLowDataWriter implements DataPointWriter {

    @Override
    public void write(SeriesPointStore dps, InternalDataPoint idp) {

        // The x value widens yRange, while low and high widen xRange. The mapping keys must match
        // "Low" and "High" exactly.
        dps.yRange.includeValue(idp.x);

        // Include the low and high values
        dps.xRange.includeValue(idp.values.get("Low"));
        dps.xRange.includeValue(idp.values.get("High"));
    }
}
