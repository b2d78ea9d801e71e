/*
 * Before a series' data is updated, refreshes whichever of its x and y axes are set.
 */
package com.rentavan.charts;

public class AxisRefreshCallback implements InternalDataSeriesUpdater.PreUpdateCallback {

	@Override
	public void preAction(Series<?> series) {
		Axis<?, ?> xAxis = series.getXAxis();
		Axis<?, ?> yAxis = series.getYAxis();
		// Either axis may be null.
		if (xAxis != null) {
			xAxis.refresh();
		}
		if (yAxis != null) {
			yAxis.refresh();
		}
	}

}
