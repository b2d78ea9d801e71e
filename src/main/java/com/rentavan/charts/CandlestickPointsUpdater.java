/*
 * Copies each point of the series' point buffer into the renderer's flat float array, five floats
 * per point, and stores each point's midpoint on the point itself. The renderer's array must be
 * sized before the loop writes to it.
 */
package com.rentavan.charts;

public class CandlestickPointsUpdater extends SeriesRangeCalculator {

    public CandlestickPointsUpdater(CandlestickSeries candlestickSeries){
    	super(false, candlestickSeries);
    }
    
	@Override
	public void refreshRenderer(){
        CandlestickRenderer renderer = (CandlestickRenderer) referenceSeries.renderer;
        // Resizes the array to five floats per point. It is only reallocated when the point count
        // changes.
        renderer.ensurePointsCapacity(referenceSeries.seriesData.pointBuffer.length);

        // The write index moves on by five for each point, so point i fills slots 5i to 5i+4.
        int plotPointBufferIndex = 0;
        for (int i = 0; i < referenceSeries.seriesData.pointBuffer.length; i++) {
            InternalDataPoint point = referenceSeries.seriesData.pointBuffer[i];
        	// Five values per point: x, high, open, close, low
        	renderer.points[plotPointBufferIndex++] = (float) point.xValue;
     		renderer.points[plotPointBufferIndex++] = point.values.get("High").floatValue();
     		renderer.points[plotPointBufferIndex++] = point.values.get("Open").floatValue();
     		renderer.points[plotPointBufferIndex++] = point.values.get("Close").floatValue();
     		renderer.points[plotPointBufferIndex++] = point.values.get("Low").floatValue();
     		// The midpoint is halfway between High and Low. For example, High 10 and Low 6 give 8.
     		point.midpoint = (point.values.get("High").doubleValue() + point.values.get("Low").floatValue()) / 2.0;
		}
	}
}
