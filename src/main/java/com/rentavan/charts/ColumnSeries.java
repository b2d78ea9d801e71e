package com.rentavan.charts;

import android.graphics.drawable.Drawable;

/**
 * A series representing content as vertical columns.
 *
 * <p>ColumnSeries are a subclass of {@link BarColumnSeries}.</p>
 */
public final class ColumnSeries extends BarColumnSeries<ColumnSeriesStyle> {
	
	/**
	 * Instantiates a {@code ColumnSeries}. Uses a DefaultSeriesStyleSource by default.
	 */
	public ColumnSeries() {
		this(new DefaultSeriesStyleSource());
	}
	
	/**
	 * Instantiates a {@code ColumnSeries}.
	 * 
	 * @param source The style source from which this series should get its styling properties
	 */
	public ColumnSeries(SeriesStyleSource source) {
		super(Orientation.HORIZONTAL, source);
		
		// Marks this series as drawing columns for the shared BarColumnSeries code.
		drawsAsColumns = true;
		
		renderer = new ColumnSeriesListener(this);
		rangeCalculator = new StackedColumnPathCalculator(this);
		// The normal and selected styles each come from their own createStyle call on the same
		// source.
		setStyle((ColumnSeriesStyle) source.createSeriesStyle());
		setSelectedStyle((ColumnSeriesStyle) source.createSeriesStyle());
		
		// Entry and exit both grow vertically; selection has no animation.
		entryAnimation = SeriesAnimation.createGrowVerticalAnimation();
		exitAnimation = SeriesAnimation.createGrowVerticalAnimation();
		selectionAnimation = null;
	}

	@Override
	public Drawable createDrawable(float animationFraction) {
		// seriesStyle must be a ColumnSeriesStyle here, or this cast throws ClassCastException.
		ColumnSeriesStyle style = (ColumnSeriesStyle) normalStyle;

		// With a gradient no drawable is built and null is returned, so callers must handle a null
		// result.
		if (style.usesGradient()) {
			return null;
		} else {
			return createBarDrawable(animationFraction);
		}
	}

	@Override
	public void drawSeries(Series.PointType pointType, SeriesRenderState helper, boolean selected, SeriesRendererHelper.SeriesType seriesType) {
		// The requested series type is passed through resolveSeriesType before the columns are
		// drawn.
		SeriesRendererHelper.drawColumns(this, pointType, helper, selected, resolveSeriesType(seriesType));
	}

	@Override
	public SeriesData createSeriesData() {
		return new SeriesData.ColumnDataPoints();
	}

	@Override
	public SeriesStyle createSeriesStyle(SeriesStyleRegistry styleLookup, int dataPointIndex, boolean drawSelected) {
		return getColumnSeriesStyle(styleLookup, dataPointIndex, drawSelected);
	}

	/**
	 * Helper method to provide the correct Style object.
	 *
	 * @param styleLookup Object used for finding the correct point style
	 * @param dataPointIndex Index of the point being rendered
	 * @param drawSelected Whether the item is currently selected
	 * @return The appropriate style.
	 */
	public ColumnSeriesStyle getColumnSeriesStyle(
			SeriesStyleRegistry styleLookup, int dataPointIndex, boolean drawSelected) {
		return styleLookup.getColumnStyle(dataPointIndex, drawSelected);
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
	public boolean isColumnBased() {
		return true;
	}

	@Override
	public SeriesStyleProvider createDefaultSeriesStyleProvider() {
		return super.createDefaultSeriesStyleProvider();
	}

	@Override
	public int getNumberOfCornerEdges() {
		return super.getNumberOfCornerEdges();
	}

	@Override
	public SeriesStyleProvider<ColumnSeriesStyle> getSeriesStyleProvider() {
		return super.getSeriesStyleProvider();
	}

	@Override
	public NumberRange calculateAxisRange(Axis axis) {
		// The spacing is computed for every axis but is used only on the x axis. There the x range
		// is widened by it through padRange, while the y range goes through scaleRange instead.
		double barGroupWithSpacing = getBarSpacing(axis);

		if (axis.isXAxis()) {
			return padRange(barGroupWithSpacing, getXRange());
		} else {
			return scaleRange(getYRange());
		}
	}

	@Override
	public void setCalculateBarColumnSpacingIndividually(boolean calculateIndividually) {
		super.setCalculateBarColumnSpacingIndividually(calculateIndividually);
	}

	@Override
	public void setNumberOfCornerEdges(int numberOfCornerEdges) {
		super.setNumberOfCornerEdges(numberOfCornerEdges);
	}

	@Override
	public void setSeriesStyleProvider(SeriesStyleProvider provider) {
		super.setSeriesStyleProvider(provider);
	}

	@Override
	public void setStackingToken(StackingToken token) {
		super.setStackingToken(token);
	}
}
