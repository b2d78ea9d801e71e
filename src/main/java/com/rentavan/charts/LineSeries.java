package com.rentavan.charts;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A series drawn as a line through its points, optionally with the points marked and the area
 * below it filled.
 */
public class LineSeries extends CartesianSeries<LineSeriesStyle> {

    /** The vertex buffers of the series' points and of the line drawn through them. */
    public final LineSeriesLayout.LineSeriesBuffers primaryBuffers = new LineSeriesLayout.LineSeriesBuffers();
    public final LineSeriesLayout.LineSeriesBuffers secondaryBuffers = new LineSeriesLayout.LineSeriesBuffers();
    public final LineSeriesLayout layout;
    /** Points a stacked series adds where the series below it has points and it has none. */
    public final List<InternalDataPoint> extraPoints = new ArrayList<InternalDataPoint>();
    private DataValueInterpolator<?, ?> interpolator = DataValueInterpolators.IDENTITY;

    public LineSeries() {
        this(new LineSeriesDefinition());
    }

    @SuppressWarnings("unchecked")
    public LineSeries(SeriesStyleSource styleSource) {
        super(Orientation.HORIZONTAL, styleSource);
        layout = new LineSeriesLayout(this, primaryBuffers, secondaryBuffers);
        rangeCalculator = layout;
        renderer = new LineSeriesGlRenderer(this, primaryBuffers, secondaryBuffers);
        setStyle((LineSeriesStyle) styleSource.createSeriesStyle());
        setSelectedStyle((LineSeriesStyle) styleSource.createSeriesStyle());
    }

    public DataValueInterpolator<?, ?> getInterpolator() {
        return interpolator;
    }

    public boolean hasExtraPoints() {
        return isStacked();
    }

    /** A line-coloured square for a legend. */
    @Override
    public Drawable createDrawable(float density) {
        LineSeriesStyle style = isSelected() && selectedStyle != null ? selectedStyle : normalStyle;
        return new LegendSymbolDrawable(style.getLineColor(), style.getLineColor(), density);
    }
}
