package com.rentavan.charts;

/**
 * Fills in each slice's start and end angle in buffer order. It runs after every data update.
 */
public class PieSliceAngleUpdater implements InternalDataSeriesUpdater.PostUpdateCallback {

	// Gives each slice its start and end angle, in radians, from its share of the total
	private void computeSliceAngles(Series<?> series) {
		int n = series.seriesData.pointBuffer.length;
		float sum = 0f;
		for (int i = 0; i < n; i++) {
			InternalDataPoint point = series.seriesData.pointBuffer[i];
			sum += point.y;
		}
		float currentAngle = 0f;
		// Each slice starts where the previous one ended, beginning at angle zero.
		for (int i = 0; i < n; i++) {
			PieDonutSlice slice = (PieDonutSlice) series.seriesData.pointBuffer[i];
			slice.startAngle = currentAngle;
			// Sweep is the slice's share of a full turn. For y values 1 and 3, the sweeps are pi/2
			// and 3pi/2, so the last slice ends at 2pi.
			if (sum != 0f) {
				currentAngle += slice.y / sum * Math.PI * 2.0;
			}
			slice.endAngle = currentAngle;
		}
	}
	
	@Override
	public void postAction(Series<?> series) {
		computeSliceAngles(series);
	}
}
