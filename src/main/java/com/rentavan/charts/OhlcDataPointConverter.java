package com.rentavan.charts;

public class OhlcDataPointConverter implements InternalDataPointFactory {

	/**
	 * Converts the user visible {@link MultiValueData} into an
	 * {@link InternalDataPoint} used by the {@code OHLCSeries}.
	 * 
	 * @see com.rentavan.charts.InternalDataPointFactory#convert(com.rentavan.charts.Data,
	 *      com.rentavan.charts.Series, int)
	 * @throws IllegalStateException
	 *             if the axes are null.
	 */
	@Override
	public InternalDataPoint convertDataPoint(Data<?, ?> dataPoint, Series<?> srs, int dataIndex) {
		Axis<?, ?> xAxis = srs.getXAxis();
		Axis<?, ?> yAxis = srs.getYAxis();
		// Both axes are checked before any conversion is done.
		if (xAxis == null || yAxis == null) {
			throw new IllegalStateException("Axes cannot be null when converting data points.");
		}
		InternalDataPoint idp = new InternalDataPoint();

		idp.x = xAxis.convertPoint(dataPoint.getX());
		// The render position starts equal to the converted x.
		idp.renderX = idp.x;

		// The data must be MultiValueData, or the cast throws.
		MultiValueData multiValueData = (MultiValueData) dataPoint;
		double open = yAxis.convertPoint(multiValueData.getOpen());
		double close = yAxis.convertPoint(multiValueData.getClose());
		double high = yAxis.convertPoint(multiValueData.getHigh());
		double low = yAxis.convertPoint(multiValueData.getLow());
		// The argument order here is open, high, low, close, which differs from the order of the
		// locals above.
		idp.setOhlcValues(open, high, low, close);

		// Keeps the source index so later stages can look the original data up again.
		idp.dataIndex = dataIndex;
		return idp;
	}

}
