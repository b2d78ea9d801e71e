package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public abstract class BarColumnSeries<T extends BarColumnSeriesStyle> extends CartesianSeries<T> {

    /**
     * This holds until layoutBars replaces it with the computed width.
     */
    public float barWidth = 0.8f;
    /**
     * setNumberOfCornerEdges only accepts values of 1 or more.
     */
    private int cornerEdges = 15;

    /**
     * Whether each series uses its own spacing ({@link BarColumnSeries#individualSpacing})
     * instead of the axis size when laying out its bars/columns.
     */
    private boolean calculateBarColumnSpacingIndividually = false;

    /**
     * This is read only while calculateBarColumnSpacingIndividually is true.
     */
    private double individualSpacing = 0;

    public BarColumnSeries(final Orientation orientation, final SeriesStyleSource<T> styleProvider) {
        super(orientation, styleProvider);
    }

    /**
     * @hide
     */
    public NumberRange padRange(double padding, NumberRange range) {
        // Pads each end of the range by half the given padding.

        if (Range.isNullOrInvalid(range)) {
            // A null range is returned as null, and an invalid range is returned unchanged.
            return range;
        }

        // Example: padding 2 on [0, 10] gives [-1, 11].
        double padSize = padding * .5;
        return new NumberRange(range.getMinimum() - padSize, range.getMaximum() + padSize);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public boolean isCalculateBarColumnSpacingIndividually() {
        return calculateBarColumnSpacingIndividually;
    }

    /**
     * @hide
     */
    public NumberRange scaleRange(NumberRange range) {
        if (Range.isNullOrInvalid(range)) {
            return range;
        }

        // A new range is built so expandBy and includeValue leave the caller's range untouched.
        NumberRange newRange = new NumberRange(range.getMinimum(), range.getMaximum());

        // Expand slightly
        newRange.expandBy(1.01d);
        double barSpacing = stackManager.getStackOffset(this);
        // The range grows to cover the spacing value itself.
        newRange.includeValue(barSpacing);

        return newRange;
    }

    @Override
    public SeriesStyleProvider<T> createDefaultSeriesStyleProvider() {
        return super.createDefaultSeriesStyleProvider();
    }

    /**@hide*/
    public Drawable createBarDrawable(float dpScaleFactor) {
        // Falls back to the normal style when there is no selected style
        T selected = isSelected() ? selectedStyle : null;
        BarColumnSeriesStyle resolvedStyle = (BarColumnSeriesStyle) (selected != null ? selected : normalStyle);

        int fillColor = resolvedStyle.getFillStyle() == SeriesStyle.FillStyle.NONE ? Color.TRANSPARENT : resolvedStyle.getAreaColor();
        int lineColor = resolvedStyle.isLineShown() ? resolvedStyle.getLineColor() : Color.TRANSPARENT;

        return new LegendSymbolDrawable(fillColor, lineColor, dpScaleFactor);
    }

    /**
     * @hide
     */
    @Override
    public void layoutBars(Axis<?, ?> axis) {
        // A series with visibility 2 is skipped and keeps its previous adjusted positions and bar
        // width.
        if (getVisibility() == 2) {
            return;
        }

        if (axis.appliesTo(group)) {
            int seriesCount = stackManager.countVisibleStacks();
            int seriesIndex = stackManager.findStack(this).getIndex();

            // Example: axis size 1 with inter padding 0.2 gives 0.8 available; across 2 series
            // with intra padding 0.1, each set is 0.8 / 2 * 0.9 = 0.36 wide.
            double availableWidth = axis.getAxisSize() * (1f - axis.style.interSeriesPadding.value.floatValue());
            double barSeriesSetWidth = availableWidth / seriesCount * (1f - axis.style.intraSeriesPadding.value.floatValue());

            int count = seriesData.dataPoints.length;
            for (int i = 0; i < count; i++) {
                InternalDataPoint point = seriesData.dataPoints[i];
                positionPoint(point, axis, barSeriesSetWidth, availableWidth, seriesIndex, seriesCount);
            }

            // Points are always placed with the axis-based widths; only the stored bar width
            // switches to individual spacing.
            setBarWidth((float)(calculateBarColumnSpacingIndividually
                                  ? (1f - resolveInterSeriesPadding(normalStyle, axis)) * individualSpacing
                                  : barSeriesSetWidth));
        }
    }

    /**
     * @hide
     */
    public double getBarSpacing(Axis<?, ?> axis) {
        return calculateBarColumnSpacingIndividually ? individualSpacing : axis.getAxisSize();
    }

    private float resolveInterSeriesPadding(T barStyle, Axis<?,?> axis) {
        // A null padding on the style falls back to the axis padding.
        float interBarSeriesPadding = barStyle.getInterSeriesSetPadding() == null ?
                                      axis.style.interSeriesPadding.value :
                                      barStyle.getInterSeriesSetPadding();
        return interBarSeriesPadding;
    }

    private void positionPoint(InternalDataPoint point, Axis<?, ?> axis, double barSeriesSetWidth, double availableWidth, int seriesIndex, int seriesCount) {
        // Only the coordinate along the bar axis is shifted; the other is copied unchanged.
        if (axis.orientation == Axis.Orientation.HORIZONTAL) {
            point.adjustedX = calculateBarPosition(point.x, axis, barSeriesSetWidth, availableWidth, seriesIndex, seriesCount);
            point.adjustedY = point.y;
        } else {
            point.adjustedY = calculateBarPosition(point.y, axis, barSeriesSetWidth, availableWidth, seriesIndex, seriesCount);
            point.adjustedX = point.x;
        }

    }

    /**
     * Example: x = 5, available 0.8, set width 0.36, 2 series, intra 0.1 gives indent 0.02, so
     * series 0 sits at 4.8 and series 1 at 5.2, centred on 5.
     */
    private double calculateBarPosition(double initialPosiiton, Axis<?, ?> axis, double barSeriesSetWidth, double availableWidth, int seriesIndex, int seriesCount) {
        // First calculate the relativeIntraIndent from the available space
        double relativeIntraIndent = (axis.style.intraSeriesPadding.value.floatValue() * availableWidth) / (seriesCount * 2);

        // Then, add the space where the bars need to go, taking into consideration the indent
        double barXPosition = initialPosiiton + (barSeriesSetWidth / 2);
        barXPosition = barXPosition - (availableWidth / 2) + relativeIntraIndent;

        // And finally offset by how far through the series this bar is, and the width per series.
        barXPosition += (availableWidth * seriesIndex) / seriesCount;
        return barXPosition;
    }

    private void setBarWidth(float barWidth) {
        // The width is written under ChartRenderer.lock, the same lock the setters here hold.
        synchronized (ChartRenderer.lock) {
            this.barWidth = barWidth;
        }
    }

    public void setIndividualSpacing(double individualSpacing) {
        // This takes no lock and does not invalidate or redraw; the value is only used at the next
        // layoutBars.
        this.individualSpacing = individualSpacing;
    }

    /**
     * Returns the number of edges that this series will use to construct rounded bars/columns.
     * @return <p>The current number of corner edges on this charts bars/columns
     */
    public int getNumberOfCornerEdges() {
        return cornerEdges;
    }

    /**
     * Sets whether each series calculates its bar/column spacing individually, using its own
     * spacing rather than the axis size. Calling this method causes a redraw.
     *
     * @param calculateBarColumnSpacingIndividually - if true, each series uses its own spacing,
     * else, the axis size is used
     */
    public void setCalculateBarColumnSpacingIndividually(boolean calculateBarColumnSpacingIndividually) {
        synchronized (ChartRenderer.lock) {
            this.calculateBarColumnSpacingIndividually = calculateBarColumnSpacingIndividually;
            invalidateBarLayout(true);
            // The layout is invalidated first so the redraw uses the new spacing mode; no redraw
            // happens while the series is detached.
            if (chart != null) {
                chart.redrawChart();
            }
        }
    }

    /**
     * This method sets the number of edges that this series will use to construct rounded bars/columns, the
     * calling of this method will cause a redraw.
     * @param cornerEdges The number of corner edges on this charts bars/columns
     */
    public void setNumberOfCornerEdges(int cornerEdges) {
        // Invalid counts are rejected before the lock is taken, so the current value stays
        // unchanged.
        if (cornerEdges < 1) {
            throw new IllegalArgumentException("Number of corner edges must be greater than or equal to one.");
        }

        synchronized (ChartRenderer.lock) {
            this.cornerEdges = cornerEdges;
            invalidateBarLayout(false);
            if (chart != null) {
                chart.redrawChart();
            }
        }
    }
}
