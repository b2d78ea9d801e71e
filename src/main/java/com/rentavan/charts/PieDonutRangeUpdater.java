package com.rentavan.charts;

public class PieDonutRangeUpdater implements RangeUpdateStrategy {

	@Override
	public void update(Series<?> series) {
		// The cast fails for any series other than PieDonutSeries. The range is reset first, so no
		// old values remain.
		final PieDonutSeries pieDonutSeries = (PieDonutSeries) series;

		final NumberRange yRange = pieDonutSeries.getValueRange();
		yRange.reset(); // And take new values from the y range...
		yRange.unionWith(pieDonutSeries.seriesData.yRange);
	}

}
