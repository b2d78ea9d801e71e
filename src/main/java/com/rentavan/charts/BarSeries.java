/*
 * Defines a bar series whose bars run along the vertical major axis, with the horizontal axis as
 * the minor one. The constructor takes a style source and uses it to set up the renderer, a
 * stacked range calculator, the normal and selected styles and the grow animations. Rendering goes
 * through SeriesRendererHelper, and axis ranges are scaled or padded depending on the axis.
 * Several setters and getters pass straight through to BarColumnSeries.
 */
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

/**
 * <pre>
 * A class to represent an horizontal bar series on a chart.
 * </pre>
 */
public final class BarSeries extends BarColumnSeries<BarSeriesStyle> {
    /**
     * <pre>
     * Creates a new instance of {@code BarSeries}.
     * </pre>
     */

    public BarSeries() {
        // BarSeriesDefaults serves as the style source when none is supplied.
        this(new BarSeriesDefaults());
    }

    public BarSeries(SeriesStyleSource styleSource) {
        // Vertical orientation goes to the base class, and isVertical is set to match so both
        // views of the direction agree.
        super(Series.Orientation.VERTICAL, styleSource);

        /* BarSeries is vertical. */
        isVertical = true;

        /* Set up the renderers for this series. */
        renderer = new BarSeriesRenderer(this);
        rangeCalculator = new StackedColumnPathCalculator(this);

        /* Initialize style objects with the style passed down. */
        setStyle((BarSeriesStyle) styleSource.createSeriesStyle());
        // The normal and selected styles each come from their own createSeriesStyle call on the
        // style source, so both start from that source and can then be changed separately.
        setSelectedStyle((BarSeriesStyle) styleSource.createSeriesStyle());

        /* Initialize SeriesAnimation objects. */
        entryAnimation = SeriesAnimation.createGrowHorizontalAnimation();
        // Entry and exit both use the horizontal grow animation.
        exitAnimation = SeriesAnimation.createGrowHorizontalAnimation();
        
        // This series keeps no line style.
        lineStyle = null;
    }
    
    @Override
    public void renderSeries(Series.RenderPass renderPass, final Point2D providedOffset, boolean isSelected, SeriesRendererHelper.DrawState drawState) {
        // The draw state is first passed through prepareDrawState, then SeriesRendererHelper draws
        // the series with the given pass, offset and selection flag.
        SeriesRendererHelper.drawSeries(this, renderPass, providedOffset, isSelected, prepareDrawState(drawState));
    }

    @Override
    public SeriesData createSeriesData() {
        return new SeriesData.BarSeriesData();
    }

    @Override
    public boolean isVerticalBars() {
        return true;
    }

    @Override
    public SeriesStyle createSeriesStyle(SeriesStyleRegistry styleLookup, int styleIndex, boolean isSelected) {
        // The registry is asked for the bar style at this index and selection state.
        return getBarSeriesStyle(styleLookup, styleIndex, isSelected);
    }

    @Override
    public CartesianSeries.AxisDirection getMajorAxisDirection() {
        return CartesianSeries.AxisDirection.VERTICAL;
    }

    @Override
    public CartesianSeries.AxisDirection getMinorAxisDirection() {
        return CartesianSeries.AxisDirection.HORIZONTAL;
    }

    public BarSeriesStyle getBarSeriesStyle(SeriesStyleRegistry styleLookup, int styleIndex, boolean isSelected) {
        return styleLookup.getBarStyle(styleIndex, isSelected);
    }

    @Override
    public SeriesStyleProvider createDefaultSeriesStyleProvider() {
        return super.createDefaultSeriesStyleProvider();
    }

    @Override
    public Drawable createDrawable(float size) {
        // Only the normal style decides here: a gradient style yields no legend drawable (null),
        // and any other style gets a bar drawable of the requested size.
        if(((BarSeriesStyle) normalStyle).usesGradient()){
            return null;
        }
        return createBarDrawable(size);
    }

    @Override
    public int getNumberOfCornerEdges() {
        return super.getNumberOfCornerEdges();
    }

    @Override
    public SeriesStyleProvider<BarSeriesStyle> getSeriesStyleProvider() {
        return super.getSeriesStyleProvider();
    }

    @Override
    public NumberRange calculateAxisRange(Axis axis) {
        // categorySize, the bar spacing on this axis, pads the Y range, which is the category axis
        // here; the X range is scaled instead.
        final double categorySize = getBarSpacing(axis);

        if (axis.isXAxis()) {
            return scaleRange(getXRange());
        } else {
            return padRange(categorySize, getYRange());
        }
    }

    /**
     * The setters and getters from here on pass their values unchanged to BarColumnSeries.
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
