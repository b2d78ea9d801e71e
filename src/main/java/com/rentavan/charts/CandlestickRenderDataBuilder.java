/*
 * Turns a candlestick series into CandlestickRenderData. computeRenderData first calls
 * createFlags, which reads the series-level default style and produces the default widths and two
 * flags. It then calls fillBuilder, which walks the point buffer and asks each point's style for
 * colour values. These values go into parallel arrays where slot i describes pointBuffer[i]. The
 * two flags finally given to the builder combine the default-style flags with whether any point
 * reported a visible outline or a stick colour.
 */
package com.rentavan.charts;

import java.util.List;

public class CandlestickRenderDataBuilder {

	/**
	 * Holds two booleans and two widths taken from the default style. They are computed once per
	 * render call and read by fillBuilder for every point.
	 */
	public static class CandlestickFlags{
		public final boolean hasRisingFlag;
		public final boolean hasFallingFlag;
		
		public final float bodyWidth;
		public final float wickWidth; 
		
		public CandlestickFlags(boolean risingFlag, boolean fallingFlag, float bodyWidth, float wickWidth){
			hasRisingFlag = risingFlag;
			hasFallingFlag = fallingFlag;
			
			this.bodyWidth = bodyWidth;
			this.wickWidth = wickWidth;
		}
	}
	
	/**
	 * Used only in createFlags to pick the default style. Inside fillBuilder a local variable with
	 * the same name refers to the series' per-point style provider instead.
	 */
	private final StyleSelector<CandlestickSeriesStyle> styleProvider;
	
	public CandlestickRenderDataBuilder(StyleSelector<CandlestickSeriesStyle> styleProvider){
		this.styleProvider = styleProvider;
	}
	
    private void fillBuilder(CandlestickRenderData.Builder builder, CandlestickSeries candlestickSeries, CandlestickFlags flags){
    	// Every array gets the point buffer's length.
    	int length = candlestickSeries.seriesData.pointBuffer.length;
        int [] highIndices = new int[length];
        int [] lowIndices = new int[length];
        int [] openIndices = new int[length];
        int [] closeIndices = new int[length];
        float [] bodyWidths = new float[length];
        float [] wickWidths = new float[length];

        // The list is read with each point's own index rather than its buffer position, so entry i
        // of the arrays always follows pointBuffer[i].
        List<? extends Data<?, ?>> data = candlestickSeries.getDataAdapter().getDataPointsForDisplay();
        SeriesStyleProvider<CandlestickSeriesStyle> styleProvider = candlestickSeries.getSeriesStyleProvider();
        
		// These only ever change from false to true, so one point with a visible outline or a
		// stick colour is enough to set them.
		boolean hasFallingOutlineColor = false;
		boolean hasRisingSliceColor = false;
        for (int sliceIndex = 0; sliceIndex < length; ++sliceIndex){
        	InternalDataPoint point = candlestickSeries.seriesData.pointBuffer[sliceIndex];
        	
        	int originalIndex = point.index;
            CandlestickSeriesStyle style = styleProvider.provide(data.get(originalIndex), originalIndex, candlestickSeries);

            StickColorSource stickColors = candlestickSeries.stickColorSelector.selectColorSource(style);
            
            OutlineColorProvider outlineProvider = candlestickSeries.outlineStyleProvider.styleFor(style);
            
            // The point's rise or fall picks which candle colour set supplies the fill and outline
            // colours.
            boolean risingCandleStick = point.isRising();
            CandleColors candleColors = candlestickSeries.candleColorSelector.forDirection(risingCandleStick); 

            // The arrays named for prices hold colour values from the style. High gets the fill
            // colour, low the candle outline colour, open the outline provider's colour and close
            // the stick colour.
            highIndices[sliceIndex] = candleColors.getFillColor(style);
            lowIndices[sliceIndex] = candleColors.getOutlineColor(style);
            openIndices[sliceIndex] = outlineProvider.colorFor(style);
            hasFallingOutlineColor = hasFallingOutlineColor || outlineProvider.isVisible();
            
            bodyWidths[sliceIndex] = flags.wickWidth;
            closeIndices[sliceIndex] = stickColors.colorOf(style);
            hasRisingSliceColor = hasRisingSliceColor || stickColors.hasStickColor();
            wickWidths[sliceIndex] = flags.bodyWidth;
        }
        
        // The builder's rising flag is set when the default style has an outline and some point's
        // outline is visible. The falling flag is set when the default style has a body width and
        // some point has a stick colour.
        builder.setHighIndices(highIndices)
                .setLowIndices(lowIndices)
                .setOpenIndices(openIndices)
                .setCloseIndices(closeIndices)
                .setBodyWidths(bodyWidths)
                .setWickWidths(wickWidths)
                .setHasRisingFlag(flags.hasFallingFlag && hasFallingOutlineColor)
                .setHasFallingFlag(flags.hasRisingFlag && hasRisingSliceColor);
    }

    /**
     * Both widths are scaled by the same factor, and each provider also reports a boolean for the
     * default style. The constructor takes them in the order rising flag, falling flag, body
     * width, wick width.
     */
    private CandlestickFlags createFlags(CandlestickSeries candlestickSeries, float scale){
    	
    	CandlestickSeriesStyle defaultStyle = styleProvider.selectStyle(candlestickSeries);
    	StickWidthSource bodyWidthProvider = candlestickSeries.stickWidthSource;
    	float defaultBodyWidth = bodyWidthProvider.scaleWidth(defaultStyle, scale);
		boolean hasRisingFlag = bodyWidthProvider.hasWidth(defaultStyle);
		
    	OutlineWidthProvider wickWidthProvider = candlestickSeries.outlineWidthProvider;
    	float defaultWickWidth = wickWidthProvider.widthFor(defaultStyle, scale);
		boolean hasFallingFlag = wickWidthProvider.hasOutline(defaultStyle);
		return new CandlestickFlags(hasRisingFlag, hasFallingFlag, defaultBodyWidth, defaultWickWidth);
    }
    
    /** Builds the per-point colour indices and widths used to draw the candlesticks of the series.
     * @param candlestickSeries the series to be drawn
     * @param sharedScale scale applied to the default widths
     * @return the candlestick style data to be rendered
     */
	public CandlestickRenderData computeRenderData(CandlestickSeries candlestickSeries, float sharedScale){
    	CandlestickRenderData.Builder builder = CandlestickRenderData.builder();
    	// The flags must be computed before fillBuilder, because it copies their widths into every
    	// slot and combines their booleans with the per-point results.
    	CandlestickFlags flag = createFlags(candlestickSeries, sharedScale);
    	fillBuilder(builder, candlestickSeries, flag);
		return builder.build();
    }
}
