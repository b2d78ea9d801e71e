/*
 * Base class for cartesian renderers. Before each draw or render-queue update it writes the axis
 * ranges into cornerOffsets, then passes that array to the drawer. For a draw, it also passes the
 * display density as the shared scale to the subclass's drawSeries.
 */
package com.rentavan.charts;

public abstract class CartesianSeriesRenderer<S extends SeriesStyle, T extends CartesianSeries<S>> extends SeriesRenderer<S, T>{

	public final static int[] EMPTY_INTS = new int[0];
	public final static float[] EMPTY_FLOATS_A = new float[0];
	public final static float[] EMPTY_FLOATS_B = new float[0];
	public float pointScale;
	public CartesianSeriesRenderer(T series) {
		super(series);
	}
	
	/**
	 * Throws if either axis is missing. If either range is null or invalid the array is left as it
	 * was, so the previous values are reused.
	 */
	private void computeViewportScale(T series, float[] viewportRotationAndScale){
        Axis xAxis = series.getXAxis();
        Axis yAxis = series.getYAxis();

        if (xAxis == null || yAxis == null) {
            throw new IllegalStateException("Chart must have an X Axis and a Y Axis to draw a Series.");
        }

        Range xRange = xAxis.currentRange;
        Range yRange = yAxis.currentRange;
        
        if (!Range.isNullOrInvalid(xRange) && !Range.isNullOrInvalid(yRange))
        {
            // Half the length of each axis range
        	viewportRotationAndScale[0] = (float)xRange.getLength() /2.0f ;
        	viewportRotationAndScale[1] = (float)yRange.getLength() /2.0f ;
        	// Lower bound of each axis range
            viewportRotationAndScale[2] = (float)(xRange.lowerBound);
            viewportRotationAndScale[3] = (float)(yRange.lowerBound);
        }
	}
	
	public abstract void drawSeries(SChartGLDrawer seriesDrawer, float [] viewportRotationAndScale, float sharedScale);

	@Override
	public void drawWithStyle( DrawContext dependencies,
			SChartGLDrawer sChartGLDrawer) {
		computeViewportScale(this.series, this.cornerOffsets);
		
    	// Display density is the shared scale that candlestick body and wick widths are multiplied
    	// by.
    	float sharedScale = dependencies.getDisplayMetrics().density;
		drawSeries(sChartGLDrawer, this.cornerOffsets, sharedScale);
	}

	@Override
	public void updateRenderQueues( DrawContext dependencies, SChartGLDrawer sChartGLDrawer) {
		// The ranges are recomputed here as well, so queue updates use the current axis ranges
		// rather than those from the last draw.
		computeViewportScale(this.series, this.cornerOffsets);
		sChartGLDrawer.updateRenderQueues(series.getRenderId(), this.series, this.cornerOffsets);
	}
}
