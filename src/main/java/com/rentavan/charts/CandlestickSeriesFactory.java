/*
 * Supplies the default collaborators for candlestick series. Each overridden getter returns the
 * shared DEFAULT of a candlestick-specific type, and createSeriesStyle returns a new
 * CandlestickSeriesStyle.
 */
package com.rentavan.charts;

public class CandlestickSeriesFactory extends AbstractSeriesDefaults {

	@Override
	public OutlineStyleProvider getMarkerProvider() {return OutlineStyleProvider.DEFAULT;}

	@Override
	public CandleColorSelector getLabelProvider() {return CandleColorSelector.DEFAULT;}

	@Override
	public StickWidthSource getDecorationProvider() {return StickWidthSource.DEFAULT;}

	@Override
	public OutlineWidthProvider getHighlightProvider() {return OutlineWidthProvider.DEFAULT;}

	/**
	 * A new style object is created on every call, so callers never share one instance.
	 */
	public CandlestickSeriesStyle createStyle(){ return new CandlestickSeriesStyle(); }

	@Override
	public SeriesStyle createSeriesStyle() {
		return createStyle();
	}

	@Override
	public StickColorSelector getFormatter() {
		return StickColorSelector.DEFAULT;
	}
	
}
