/*
 * Supplies the defaults for OHLC series: the OHLC label provider, the default width strategy
 * factory, the shared arm length selector and a new style object on each request.
 */
package com.rentavan.charts;

public class OhlcSeriesFactory extends AbstractSeriesDefaults {

	public OhlcSeriesFactory() {
		super();
	}

	@Override
	public LabelProvider getLabelProvider() {
		return LabelProvider.OHLC;
	}

	@Override
	public WidthStrategyFactory getSelectionProvider() {
		return WidthStrategyFactory.DEFAULT;
	}

	@Override
	public ArmLengthSelector getInteractionProvider() {
		return ArmLengthSelector.SELECTOR;
	}

	@Override
	public SeriesStyle createSeriesStyle() {
		// Delegates to createStyle, which gives callers the concrete OHLCSeriesStyle type.
		return createStyle();
	}

	public OHLCSeriesStyle createStyle() {
		return new OHLCSeriesStyle();
	}

}
