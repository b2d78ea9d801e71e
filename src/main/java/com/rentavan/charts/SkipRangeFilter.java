/*
 * Decides whether an OHLC data point is hidden by an axis skip range.
 */
package com.rentavan.charts;

public class SkipRangeFilter implements AxisFactory {

	private static boolean isXInSkipRange(final Axis<?, ?> xAxis, final Data<?, ?> data) {
		return xAxis.isUserDataPointWithinASkipRange(data.getX());
	}

	private static boolean isYInSkipRange(final Axis<?, ?> yAxis, final Data<?, ?> data) {
		// The point must be MultiValueData; any one of open, high, low or close inside a skip
		// range skips the whole point.
		final MultiValueData multiValueData = (MultiValueData) data;
		return yAxis.isUserDataPointWithinASkipRange(multiValueData.getOpen())
				|| yAxis.isUserDataPointWithinASkipRange(multiValueData.getHigh())
				|| yAxis.isUserDataPointWithinASkipRange(multiValueData.getLow())
				|| yAxis.isUserDataPointWithinASkipRange(multiValueData.getClose());
	}

	@Override
	public boolean isSkipped(final Data<?, ?> originalDataPoint, final Series<?> series) {
		final Axis<?, ?> xAxis = series.getXAxis();
		final Axis<?, ?> yAxis = series.getYAxis();
		// Both axes must be set; the y values are checked only when x lies outside every skip
		// range.
		return SkipRangeFilter.isXInSkipRange(xAxis, originalDataPoint)
				|| SkipRangeFilter.isYInSkipRange(yAxis, originalDataPoint);
	}

}
