package com.rentavan.charts;

/**
 * Implements a calculator to determine the axis range needed to render the supplied points.
 */
public class RangeUpdater implements RangeUpdateStrategy {
	
	/**
	 * Resets the x and y ranges of the series to the extents of its point data.
	 * 
	 * @param series
	 *            The cartesian series whose ranges are updated.
	 */
	@Override
	public void update(Series<?> series) {
		// Throws ClassCastException for any series that is not a CartesianSeries.
		CartesianSeries cartesianSeries = (CartesianSeries)series;
		NumberRange seriesXRange = cartesianSeries.getInternalXRange();
		// Reset before union, so each update replaces the range with the data extents instead of
		// growing the old one.
		seriesXRange.reset();
		seriesXRange.unionWith(cartesianSeries.seriesData.xRange);
		NumberRange seriesYRange = cartesianSeries.getInternalYRange();
		seriesYRange.reset();
		seriesYRange.unionWith(cartesianSeries.seriesData.yRange);
	}

}
