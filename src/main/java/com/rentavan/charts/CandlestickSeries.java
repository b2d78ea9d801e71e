/*
 * Defines a candlestick series laid out along the horizontal major axis, with values on the
 * vertical minor axis. The constructor takes a style source (CandlestickSeriesFactory by default)
 * and sets up the renderer, a points updater as range calculator, the normal and selected styles
 * and vertical grow animations. For axis ranges, bar spacing pads the X range and a copy-based
 * scale widens the Y range. Baselines are rejected with a warning, and legend drawables follow
 * whichever style is active.
 */
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

/**
 * <pre>
 * A class to represent a horizontal candlestick series on the
 * chart.
 * </pre>
 */
public class CandlestickSeries extends BarColumnSeries<CandlestickSeriesStyle> {
    /**
     * <pre>
     * Create a {@code CandlestickSeries} instance
     * </pre>
     */
    public CandlestickSeries() {
        // CandlestickSeriesFactory serves as the default style source.
        this(new CandlestickSeriesFactory());
    }

    public CandlestickSeries(SeriesStyleSource styleSource) {
        // Horizontal orientation goes to the base class; unlike BarSeries, no isVertical flag is
        // set here.
        super(Series.Orientation.HORIZONTAL, styleSource);

        renderer = new CandlestickRenderer(this);

        rangeCalculator = new CandlestickPointsUpdater(this);

        /* Initialize style objects with the style passed down. */
        setStyle((CandlestickSeriesStyle) styleSource.createSeriesStyle());
        // The normal and selected styles each come from their own createSeriesStyle call on the
        // style source.
        setSelectedStyle((CandlestickSeriesStyle) styleSource.createSeriesStyle());

        /* Initialize SeriesAnimation objects. */
        entryAnimation = SeriesAnimation.createGrowVerticalAnimation();
        // Entry and exit both use the vertical grow animation.
        exitAnimation = SeriesAnimation.createGrowVerticalAnimation();
        
        // This series keeps no point style.
        pointStyle = null;
    }

    @Override
    public SeriesData createSeriesData() {
        return new SeriesData.CandlestickSeriesData();
    }

    @Override
    public boolean isVerticalBars() {
        return false;
    }

    @Override
    public SeriesStyle createSeriesStyle(SeriesStyleRegistry styleLookup, int styleIndex, boolean isSelected) {
        return getCandlestickSeriesStyle(styleLookup, styleIndex, isSelected);
    }

    @Override
    public CartesianSeries.AxisDirection getMajorAxisDirection() {
        return CartesianSeries.AxisDirection.HORIZONTAL;
    }

    @Override
    public CartesianSeries.AxisDirection getMinorAxisDirection() {
        return CartesianSeries.AxisDirection.VERTICAL;
    }
    
    @Override
    public NumberRange scaleRange(NumberRange range) {
        // If the range is invalid, then return it as is
        if (Range.isNullOrInvalid(range)) {
            return range;
        }
        // The bounds are copied into a new NumberRange, so expandBy(1.01) widens only the copy and
        // the caller's range stays unchanged.
        NumberRange paddedRange = new NumberRange(range.getMinimum(),
                range.getMaximum());
        paddedRange.expandBy(1.01);
        return paddedRange;
    }

    @Override
    public SeriesStyleProvider createDefaultSeriesStyleProvider() {
        return super.createDefaultSeriesStyleProvider();
    }
    
    @Override
    public Drawable createDrawable(float size) {
    	// The selected style applies only while the series is selected and a selected style
    	// exists; otherwise the normal style is used.
    	final CandlestickSeriesStyle style = (CandlestickSeriesStyle) ((isSelected() && selectedStyle != null) ? selectedStyle : normalStyle);
    	
    	// A gradient style gets a gradient legend drawable; any other style gets a symbol filled
    	// with the rising color and edged with the style's outline color at the requested size.
    	if(style.usesGradient()){
    		return new LegendGradientDrawableB();
    	}
    	
    	final int color = style.getRisingColor();
    	final int outlineColor = style.getOutlineColor();
    	
    	return new LegendSymbolDrawable(color, outlineColor, size);
    }

    public CandlestickSeriesStyle getCandlestickSeriesStyle(SeriesStyleRegistry styleLookup, int styleIndex, boolean isSelected) {
        // The registry is asked for the candlestick style at this index and selection state.
        return styleLookup.getCandlestickStyle(styleIndex, isSelected);
    }

    @Override
    public int getNumberOfCornerEdges() {
        return super.getNumberOfCornerEdges();
    }

    @Override
    public SeriesStyleProvider<CandlestickSeriesStyle> getSeriesStyleProvider() {
        return super.getSeriesStyleProvider();
    }

    @Override
    public NumberRange calculateAxisRange(Axis axis) {
        // Bar spacing pads the X range, where the candles are placed, while the Y range goes
        // through the scaleRange override.
        final double categorySize = getBarSpacing(axis);

        if (axis.isXAxis()) {
            return padRange(categorySize, getXRange());
        } else {
            return scaleRange(getYRange());
        }
    }

    /**
     * The baseline value is ignored and never passed to the base class; the only effect is a
     * warning.
     */
    @Override
    public void setBaseline(Object baseline) {
        // A baseline is not applicable to this series; log a warning to the user.
        String warningMessage = "Baseline not applicable for CandlestickSeries.";
        
        // Without an attached chart there is no context to read resources from, so the built-in
        // English text is kept; otherwise the localized string replaces it.
        if (chart != null) {
            warningMessage = chart.getContext().getString(R.string.CandlestickSeriesBaselineNotApplicable);
        }
        Diagnostics.warn(warningMessage);
    }

    /**
     * The remaining overrides pass their values unchanged to BarColumnSeries.
     */
    @Override
    public void setCalculateBarColumnSpacingIndividually(
    		boolean calculateBarColumnSpacingIndividually) {
    	super.setCalculateBarColumnSpacingIndividually(calculateBarColumnSpacingIndividually);
    }

    @Override
    public void setNumberOfCornerEdges(int numberOfCornerEdges) {
        super.setNumberOfCornerEdges(numberOfCornerEdges);
    }

    @Override
    public void setSeriesStyleProvider(
            SeriesStyleProvider seriesStyleProvider) {
        super.setSeriesStyleProvider(seriesStyleProvider);
    }
    
	@Override
	public void setStackingToken(StackingToken stackingToken) {
		super.setStackingToken(stackingToken);
	}

}
