/*
 * Defines the per-point data a candlestick draw needs: four parallel int arrays, two float width
 * arrays and two boolean queries. Instances are made through the nested Builder, and builder()
 * picks its concrete class.
 */
package com.rentavan.charts;

/** A simple data composition class to handle building of the data for candlestick rendering
 */
public abstract class CandlestickRenderData {
	
    public static Builder builder(){
        // Each call returns a new AutoCandlestickStyleValuesForRendering builder, so a caller
        // fills its own instance with the arrays and flags and then calls build.
        return new AutoCandlestickStyleValuesForRendering.Builder();
    }

	public abstract boolean isClosedCandle();
    public abstract int [] getHighIndices();
    public abstract int [] getLowIndices();
    public abstract int [] getOpenIndices();
    public abstract int [] getCloseIndices();
    public abstract float [] getBodyWidths();
    public abstract float [] getWickWidths();

	public abstract boolean isHollow();
    
	/**
	 * Every setter returns a Builder, so calls can be chained before the final build.
	 */
	public static abstract class Builder
    {
        public abstract Builder setHighIndices(int [] highIndices);
        public abstract Builder setLowIndices(int [] lowIndices);
        public abstract Builder setOpenIndices(int [] openIndices);
        public abstract Builder setCloseIndices(int [] closeIndices);
        public abstract Builder setBodyWidths(float [] bodyEndPoints);
        public abstract Builder setWickWidths(float [] wickEndPoints);
        
        public abstract Builder setHasRisingFlag(boolean hasRisingFlag);
        public abstract Builder setHasFallingFlag(boolean hasFillingFlag);
        
        public abstract CandlestickRenderData build();
    }
}
