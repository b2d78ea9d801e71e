package com.rentavan.charts;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * The {@link BandSeries} class is a Cartesian {@link Series} drawn as a band.
 *
 * <p>
 * The stylization of a {@link BandSeries} is performed through a {@link BandSeriesStyle} and its
 * {@link SeriesStyleProvider}. Stacking and baselines are not supported.
 * </p>
 */
public class BandSeries extends CartesianSeries<BandSeriesStyle> {

    public BandSeries() {
        // With no orientation given, the band is horizontal.
        this(Orientation.HORIZONTAL);
    }

    public BandSeries(final Orientation orientation) {
        this(orientation, BandSeries.createStyleProvider(orientation));
    }

    private static SeriesStyleSource<BandSeriesStyle> createStyleProvider(Orientation orientation) {
        // Only HORIZONTAL gets the horizontal provider; any other value, null included, falls
        // through to the factory.
        if (orientation == Orientation.HORIZONTAL) {
            return new HorizontalBandStyleProvider();
        }

        return new BandSeriesFactory();
    }

    public BandSeries(final Orientation orientation, final SeriesStyleSource<BandSeriesStyle> styleProvider) {
        super(orientation, styleProvider);

        renderer = new BandSeriesRenderer(this);

        animationHelper = new BandSeriesAnimationCreator();

        // The normal and selected styles both start from the provider's default, so selection
        // looks the same until a selected style is changed.
        this.setStyle(styleProvider.createSeriesStyle());
        this.setSelectedStyle(styleProvider.createSeriesStyle());

        entryAnimation = SeriesAnimation.createTelevisionAnimation();
        exitAnimation = SeriesAnimation.createTelevisionAnimation();
    }

    @Override
    public SeriesData createSeriesData() {
        return new SeriesData.CandlestickSeriesData();
    }

    @Override
    public SeriesStyle createSeriesStyle(final SeriesStyleRegistry lookup, final int index, final boolean indexed) {
        return resolveBandStyle(lookup, index, indexed);
    }

    public BandSeriesStyle resolveBandStyle(final SeriesStyleRegistry lookup, final int index, final boolean indexed) {
        return lookup.getBandStyle(index, indexed);
    }

    @Override
    public SeriesStyleProvider<BandSeriesStyle> createDefaultSeriesStyleProvider() {
        return super.createDefaultSeriesStyleProvider();
    }

    @Override
    public boolean supportsStacking() {
        return false;
    }

    @Override
    public void setStackingToken(final StackingToken stackingToken) {
        super.setStackingToken(stackingToken);
    }

    @Override
    public Drawable createDrawable(float dpScaleFactor) {
        // Falls back to the normal style when there is no selected style
        SeriesStyle selected = isSelected() ? selectedStyle : null;
        // Both styles must be BandSeriesStyle instances, or this cast throws.
        BandSeriesStyle resolvedStyle = (BandSeriesStyle) (selected != null ? selected : normalStyle);

        // A gradient style gets a gradient legend drawable, and no colours are read from the
        // style.
        if (resolvedStyle.isGradient()) {
            return new LegendGradientDrawableA();
        }

        // The legend swatch uses the normal area colour and the high line colour.
        int fillColor = resolvedStyle.getAreaColorNormal();
        int lineColor = resolvedStyle.getLineColorHigh();

        return new LegendSymbolDrawable(fillColor, lineColor, dpScaleFactor);
    }

    /**@hide*/
    //NOT APPLICABLE FOR BAND SERIES
    @Override
    public void setBaseline(Object object) {
        // chart can be null while the series is not attached to a chart, so a fixed English
        // message is used instead of the resource.
        ViewGroup viewGroup = chart;

        String logMessage = (viewGroup != null)
                ? viewGroup.getContext().getString(R.string.BandSeriesBaselineNotApplicable)
                : "Baseline not applicable for BandSeries.";

        // The baseline is never stored; the call only logs a warning.
        Diagnostics.warn(logMessage);
    }
}
