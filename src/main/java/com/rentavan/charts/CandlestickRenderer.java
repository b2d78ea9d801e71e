/*
 * Holds the flat point array that the points updater fills, five floats per point. On each draw it
 * rebuilds the render data from the current series and passes the arrays, the point count, the
 * orientation and the scales to SChartGLDrawer.drawCandlesticks.
 */
package com.rentavan.charts;

/** Renders a CandlestickSeries. {@see com.rentavan.charts.CandlestickSeries}
 */

public class CandlestickRenderer extends CartesianSeriesRenderer<CandlestickSeriesStyle, CandlestickSeries>{

    /**
     * This two-element buffer is allocated once and the same array is passed to every
     * drawCandlesticks call.
     */
    private final int [] sliceIndexBuffer;

    private final CandlestickRenderDataBuilder renderDataBuilder;

    /**
     * The series orientation is converted once, at construction.
     */
    private final int orientation;

    /**
     * Five values per point: X, high, open, close, low
     */
	public float [] points; 

    public CandlestickRenderer(CandlestickSeries series){
    	super(series);
    	// The render data builder and its SelectableStyleSelector are created once and reused for
    	// every draw.
    	renderDataBuilder = new CandlestickRenderDataBuilder(new SelectableStyleSelector<CandlestickSeriesStyle>());
    	sliceIndexBuffer = new int[2];
    	orientation = series.orientation.toGl();
    }

    @Override
    public void drawSeries(SChartGLDrawer seriesDrawer, float [] rotationAndViewportScale, float sharedScale){
        // Nothing is drawn until the series reports that it is ready.
        if (series.isReadyToDraw()) {
        	// The render data is rebuilt on every draw, with new per-point arrays each time.
        	CandlestickRenderData renderData = renderDataBuilder.computeRenderData(series, sharedScale);
        	// This takes the same value as isHollow, so the drawer receives that value twice.
        	boolean bodyAndOutlineShareTheSameImage = renderData.isHollow();
            seriesDrawer.drawCandlesticks(series.getRenderId(),
                                            points,
                                            series,
                                            sliceIndexBuffer,
                                            series.seriesData.pointBuffer.length,
                                            renderData.getHighIndices(),
                                            renderData.getLowIndices(),
                                            renderData.getOpenIndices(),
                                            renderData.getCloseIndices(),
                                            renderData.isHollow(),
                                            renderData.isClosedCandle(),
                                            bodyAndOutlineShareTheSameImage,
                                            series.getDrawState(),
                                            renderData.getBodyWidths(),
                                            renderData.getWickWidths(),
                                            orientation,
                                            sharedScale,
                                            rotationAndViewportScale);
            
        }
    }

    public void ensurePointsCapacity(int newLength) {
    	// For example, 40 points need 200 floats. A different length, larger or smaller, always
    	// reallocates, while the same length keeps the array and its old contents are overwritten.
    	int requiredArrayLength = newLength * 5;
    	if(points == null || points.length != requiredArrayLength)
    		points = new float[requiredArrayLength];
	}
}
