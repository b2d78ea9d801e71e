package com.rentavan.charts;

public class OhlcPointWriter implements DataPointWriter {

	/**
	 * Writes the x value into the {@code xRange} and the low, high, open and
	 * close values into the {@code yRange} of the provided
	 * {@link SeriesPointStore}.
	 *
	 * @see com.rentavan.charts.DataPointWriter#write(com.rentavan.charts.SeriesPointStore,
	 *      com.rentavan.charts.InternalDataPoint)
	 */
	@Override
	public void write(SeriesPointStore pointStore, InternalDataPoint value) {
		// The y range must cover all four values so that no part of a bar falls outside it. Each
		// of the four keys must be present.
		pointStore.xRange.includeValue(value.x);

		pointStore.yRange.includeValue(value.values.get("Low").doubleValue());
		pointStore.yRange.includeValue(value.values.get("High").doubleValue());
		pointStore.yRange.includeValue(value.values.get("Open").doubleValue());
		pointStore.yRange.includeValue(value.values.get("Close").doubleValue());
	}

}
