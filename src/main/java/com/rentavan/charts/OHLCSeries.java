/*
 * Sets up a horizontally oriented bar/column series for open-high-low-close data. The constructor
 * attaches an OHLC renderer and a points updater, both bound to this series, builds the normal and
 * selected styles from the given style source, and sets vertical grow animations. Axis ranges are
 * worked out per axis: the X range is padded by bar spacing and the Y range is scaled slightly
 * outward. Setting a baseline only logs a warning, and the legend drawable depends on the gradient
 * setting of the active style.
 */
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

public class OHLCSeries extends BarColumnSeries<OHLCSeriesStyle> {

    public OHLCSeries() {
        this(new OhlcSeriesFactory());
    }

    public OHLCSeries(SeriesStyleSource seriesTheme) {
        super(Series.Orientation.HORIZONTAL, seriesTheme);

        this.renderer = new OhlcSeriesRenderer(this);
        this.rangeCalculator = new OhlcPointsUpdater(this);

        // Each cast requires the style source to return an OHLCSeriesStyle; any other type throws
        // ClassCastException here.
        this.setStyle((OHLCSeriesStyle) seriesTheme.createSeriesStyle());
        this.setSelectedStyle((OHLCSeriesStyle) seriesTheme.createSeriesStyle());
        this.entryAnimation = SeriesAnimation.createGrowVerticalAnimation();
        this.exitAnimation = SeriesAnimation.createGrowVerticalAnimation();
        this.pendingUpdate = null;
    }

    @Override
    public SeriesData createSeriesData() {
        return new SeriesData.CandlestickSeriesData();
    }

    @Override
    public boolean isFillEnabled() {
        return false;
    }

    @Override
    public SeriesStyle createSeriesStyle(SeriesStyleRegistry registry, int index, boolean selected) {
        return findStyle(registry, index, selected);
    }

    public OHLCSeriesStyle findStyle(SeriesStyleRegistry registry, int index, boolean seriesSelected) {
        return registry.getOhlcStyle(index, seriesSelected);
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
        // A null or invalid range comes back as is, so callers may receive null. Otherwise a copy
        // is passed to expandBy(1.01), which leaves the caller's range untouched.
        if (Range.isNullOrInvalid(range)) {
            return range;
        }
        NumberRange ret = new NumberRange(range.getMinimum(), range.getMaximum());
        ret.expandBy(1.01);
        return ret;
    }

    @Override
    public NumberRange calculateAxisRange(Axis axis) {
        // Bar spacing is computed for either axis but used only to pad the X range; the Y range
        // goes through scaleRange instead.
        double barPadding = getBarSpacing(axis);
        return axis.isXAxis() ? padRange(barPadding, getXRange()) : scaleRange(getYRange());
    }

    @Override
    public SeriesStyleProvider createDefaultSeriesStyleProvider() {
        return super.createDefaultSeriesStyleProvider();
    }

    @Override
    public void setBaseline(Object baseline) {
        // No baseline is stored. The warning uses the localized string when a chart supplies a
        // context, and an English fallback otherwise.
        if (this.chart != null) {
            Diagnostics.warn(this.chart.getContext().getString(R.string.OHLCSeriesBaselineNotApplicable));
        } else {
            Diagnostics.warn("Baseline not applicable for OHLCSeries.");
        }
    }

    @Override
    public void setCalculateBarColumnSpacingIndividually(boolean calculateBarColumnSpacingIndividually) {
        super.setCalculateBarColumnSpacingIndividually(calculateBarColumnSpacingIndividually);
    }

    @Override
    public int getNumberOfCornerEdges() {
        return super.getNumberOfCornerEdges();
    }

    @Override
    public void setNumberOfCornerEdges(int numberOfCornerEdges) {
        super.setNumberOfCornerEdges(numberOfCornerEdges);
    }

    @Override
    public SeriesStyleProvider<OHLCSeriesStyle> getSeriesStyleProvider() {
        return super.getSeriesStyleProvider();
    }

    @Override
    public void setSeriesStyleProvider(SeriesStyleProvider seriesStyleProvider) {
        super.setSeriesStyleProvider(seriesStyleProvider);
    }

    @Override
    public Drawable createDrawable(float barLengthDips) {
        // The selected style applies only when the series is selected and a selected style exists;
        // otherwise the normal style is used.
        SeriesStyle style = isSelected() && this.selectedStyle != null ? this.selectedStyle : this.normalStyle;
        OHLCSeriesStyle ohlcSeriesStyle = (OHLCSeriesStyle) style;

        if (ohlcSeriesStyle.isGradientEnabled()) {
            return new LegendGradientDrawableD();
        } else {
            // The fill and the border both take the rising color.
            int borderColor = ohlcSeriesStyle.getRisingColor();
            int color = ohlcSeriesStyle.getRisingColor();
            return new LegendSymbolDrawable(color, borderColor, barLengthDips);
        }
    }

    @Override
    public void setStackingToken(StackingToken stackingToken) {
        super.setStackingToken(stackingToken);
    }
}
