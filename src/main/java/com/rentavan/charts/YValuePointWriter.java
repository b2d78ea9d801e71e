package com.rentavan.charts;

public class YValuePointWriter implements DataPointWriter {

	/**
	 * Just write the y value into the {@code yRange} of the
	 * {@code SeriesPointStore}.
	 *
	 * @see com.rentavan.charts.DataPointWriter#write(com.rentavan.charts.SeriesPointStore,
	 *      com.rentavan.charts.InternalDataPoint)
	 */
	@Override
	public void write(SeriesPointStore pointStore, InternalDataPoint value) {
		// Only y is tracked, and this writer never changes the store's x range.
		pointStore.yRange.includeValue(value.y);
	}

}
