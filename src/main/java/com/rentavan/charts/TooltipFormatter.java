/*
 * Fills the default tooltip view with text for the data point under the crosshair, and forTooltip
 * chooses the formatter by series type. Each formatter is one shared static instance whose
 * childCount, textBuilder and measured widths are overwritten on every update, so they hold only
 * the values of the latest call. The band and OHLC formatters write the x, high and low rows
 * through populateHighLow. They then size the label and value columns with layoutTooltipText,
 * which relies on the childCount set earlier in the same update.
 */
package com.rentavan.charts;

import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;

/**
 * Responsible for updating tooltips for specific series, they know how to populate data points etc. 
 */
public abstract class TooltipFormatter {

    /**
     * Shows a single title line of the formatted x and y, each passed through its own axis, and
     * hides all four label and value rows; it does not resize the columns.
     */
    public static TooltipFormatter defaultFormatter = new TooltipFormatter() {

        @Override
        public void updateTooltip(Tooltip tooltip, DataPoint<?, ?> dataPoint) {
            final DefaultTooltipView view = (DefaultTooltipView) tooltip.getView();
            childCount = view.getChildCount();

            final CartesianSeries<?> series = tooltip.getTrackedSeries();
            final Axis<?, ?> xAxis = series.getXAxis();
            final Axis<?, ?> yAxis = series.getYAxis();

            // Clearing the shared builder first keeps text from the previous tooltip out of this
            // one.
            textBuilder.setLength(0);
            textBuilder.append(xAxis.formatValue(xAxis.convertPoint(dataPoint.getX())));
            textBuilder.append(", ");
            textBuilder.append(yAxis.formatValue(yAxis.convertPoint(dataPoint.getY())));

            view.titleLabel.setText(textBuilder.toString());
            view.titleLabel.setVisibility(View.VISIBLE);
            view.firstLabel.setVisibility(View.GONE);
            view.secondLabel.setVisibility(View.GONE);
            view.thirdLabel.setVisibility(View.GONE);
            view.fourthLabel.setVisibility(View.GONE);
            view.firstValue.setVisibility(View.GONE);
            view.secondValue.setVisibility(View.GONE);
            view.thirdValue.setVisibility(View.GONE);
            view.fourthValue.setVisibility(View.GONE);
        }
    };

    public static TooltipFormatter bandFormatter = new TooltipFormatter() {

        @Override
        public void updateTooltip(Tooltip tooltip, DataPoint<?, ?> dataPoint) {
            final DefaultTooltipView view = (DefaultTooltipView) tooltip.getView();
            childCount = view.getChildCount();

            // Rows one and two receive high and low; rows three and four stay hidden.
            populateHighLow(new TextView[] { view.titleLabel, view.firstLabel, view.firstValue, view.secondLabel, view.secondValue }, dataPoint, tooltip);
            view.thirdLabel.setVisibility(View.GONE);
            view.fourthLabel.setVisibility(View.GONE);
            view.thirdValue.setVisibility(View.GONE);
            view.fourthValue.setVisibility(View.GONE);

            layoutTooltipText(view, tooltip);
        }


    };

    public static TooltipFormatter ohlcFormatter = new TooltipFormatter() {

        @Override
        public void updateTooltip(Tooltip tooltip, DataPoint<?, ?> dataPoint) {
            final DefaultTooltipView view = (DefaultTooltipView) tooltip.getView();
            childCount = view.getChildCount();

            final Axis<?, ?> valueAxis = getValueAxis(tooltip.getTrackedSeries());

            // High and low go in the second and third rows, so open can sit first and close
            // fourth.
            populateHighLow(new TextView[] { view.titleLabel, view.secondLabel, view.secondValue, view.thirdLabel, view.thirdValue }, dataPoint, tooltip);

            // Add the open-close
            final MultiValueData<?> data = (MultiValueData<?>) dataPoint;
            view.firstLabel.setText("open : ");
            view.firstValue.setText(valueAxis.formatValue(valueAxis.convertPoint(data.getOpen())));
            view.firstLabel.setVisibility(View.VISIBLE);
            view.firstValue.setVisibility(View.VISIBLE);

            // The leading spaces match the string measured in measureCloseLabelWidth, which sets
            // the width of every label column.
            view.fourthLabel.setText("  close : ");
            view.fourthValue.setText(valueAxis.formatValue(valueAxis.convertPoint(data.getClose())));
            view.fourthLabel.setVisibility(View.VISIBLE);
            view.fourthValue.setVisibility(View.VISIBLE);

            layoutTooltipText(view, tooltip);
        }
    };

    public static TooltipFormatter emptyFormatter = new TooltipFormatter() {

        @Override
        public void updateTooltip(Tooltip tooltip, DataPoint<?, ?> dataPoint) {
            // Don't do anything; this formatter is for using when we don't want to show
            // anything in the tooltip (e.g. in the case where we're not tracking a series).
        }
    };

    /**
     * Vertical series use the y axis as primary and all others use the x axis; getSecondaryAxis is
     * the mirror of this.
     */
    private static Axis<?, ?> getPrimaryAxis(CartesianSeries<?> series) {

        return isVertical(series) ? series.getYAxis() : series.getXAxis();
    }

    public static TooltipFormatter forTooltip(Tooltip tooltip) {

        final View view = tooltip.getView();
        final CartesianSeries<?> series = tooltip.getTrackedSeries();

        // A null series or a custom view gets the formatter that writes nothing.
        if (series == null || !(view instanceof DefaultTooltipView)) {
            return emptyFormatter;
        }

        TooltipFormatter tooltipFormatter;

        // Candlestick and OHLC are tested before band, and any other series type falls back to the
        // default formatter.
        if (series instanceof CandlestickSeries || series instanceof OHLCSeries) {
            tooltipFormatter = ohlcFormatter;
        } else if (series instanceof BandSeries) {
            tooltipFormatter = bandFormatter;
        } else {
            tooltipFormatter = defaultFormatter;
        }

        return tooltipFormatter;
    }

    private static Axis<?, ?> getSecondaryAxis(CartesianSeries<?> series) {

        return isVertical(series) ? series.getXAxis() : series.getYAxis();
    }

    private static boolean isVertical(CartesianSeries<?> series) {

        return series.orientation == Series.Orientation.VERTICAL;
    }

    /**
     * Example: for a vertical series this is the x axis, otherwise the y axis.
     */
    public static Axis<?, ?> getValueAxis(CartesianSeries<?> series) {

        return getSecondaryAxis(series);
    }

    /**
     * Set at the start of each updateTooltip and read by the width loops, which use it to bound
     * their index.
     */
    public int childCount;
    public final StringBuilder textBuilder = new StringBuilder();
    public int closeLabelWidth;
    public int maxValueWidth;

    public TextSizeMeasurer textMeasurer = new TextSizeMeasurer();

    public abstract void updateTooltip(Tooltip tooltip, DataPoint<?, ?> dataPoint);

    /**
     * The five views are used in order as title, high label, high value, low label and low value,
     * so the array must hold at least five; the data point must be a MultiValueData or the cast
     * fails.
     */
    public void populateHighLow(TextView[] views, DataPoint<?, ?> dataPoint, Tooltip tooltip) {
        final CartesianSeries<?> series = tooltip.getTrackedSeries();

        final Axis<?, ?> valueAxis = getSecondaryAxis(series);
        final Axis<?, ?> xAxis = getPrimaryAxis(series);

        // Populate with the x value
        textBuilder.setLength(0);
        // x is formatted on the primary axis while high and low use the secondary, so the
        // orientation decides which axis formats each value.
        textBuilder.append("x").append(" : ");
        textBuilder.append(xAxis.formatValue(xAxis.convertPoint(dataPoint.getX())));
        views[0].setText(textBuilder.toString());
        views[0].setVisibility(View.VISIBLE);

        final MultiValueData<?> data = (MultiValueData<?>) dataPoint;
        views[1].setText("high : ");
        views[2].setText(valueAxis.formatValue(valueAxis.convertPoint(data.getHigh())));
        views[1].setVisibility(View.VISIBLE);
        views[2].setVisibility(View.VISIBLE);

        views[3].setText("low : ");
        views[4].setText(valueAxis.formatValue(valueAxis.convertPoint(data.getLow())));
        views[3].setVisibility(View.VISIBLE);
        views[4].setVisibility(View.VISIBLE);
    }

    public void layoutTooltipText(DefaultTooltipView view, Tooltip tooltip) {

        // Measure the "close" strings and the open/high/low/close values.
        ShinobiChart shinobiChart = tooltip.getTrackedSeries().getChart();

        // Label widths are set before value widths; both read the crosshair style of the tracked
        // series' chart.
        int closeLabelWidth = measureCloseLabelWidth(shinobiChart.getCrosshair().getStyle(), shinobiChart);
        setLabelWidths(view, closeLabelWidth);

        int valueWidth = measureValueWidths(view, shinobiChart.getCrosshair().getStyle(), shinobiChart);
        setValueWidths(view, valueWidth);
    }

    public int measureCloseLabelWidth(CrosshairStyle crosshairStyle, ShinobiChart shinobiChart) {
        final PointF point = new PointF(0f, 0f);

        textMeasurer.measureText(point, "  close : ", crosshairStyle.getTooltipTextSize(), crosshairStyle.getTooltipTypeface(), (ChartView) shinobiChart);
        // The measured width arrives in point.x and is truncated to whole pixels.
        closeLabelWidth = (int) point.x;

        return closeLabelWidth;
    }

    public int measureValueWidths(DefaultTooltipView view, CrosshairStyle crosshairStyle, ShinobiChart shinobiChart) {
        final PointF point = new PointF(0f, 0f);

        float maxValueWidth = 0f;
        // Children from index five onward are measured; with five or fewer children the loop is
        // skipped and the width is 0.
        for (int i = 5; i < childCount; i++) {
            String label = (String) ((TextView) view.getChildAt(i)).getText();
            textMeasurer.measureText(point, label, crosshairStyle.getTooltipTextSize(), crosshairStyle.getTooltipTypeface(), (ChartView) shinobiChart);

            // Keeps the widest value; for example, widths 30.2, 41.8 and 12.0 give 41.8, which is
            // stored as 41.
            maxValueWidth = point.x > maxValueWidth ? point.x : maxValueWidth;
        }

        this.maxValueWidth = (int) maxValueWidth;
        return this.maxValueWidth;
    }

    public void setLabelWidths(DefaultTooltipView view, int closeLabelWidth) {
        // Set the width of the label views so everything lines up. The labels must all be
        // the same width, such that the value text views line up.
        for (int i = 1; i < 5; i++) {
            ((TextView) view.getChildAt(i)).setWidth(closeLabelWidth);
        }
    }

    /**
     * Gives every child from index five to childCount - 1 the same width so the value column is
     * even.
     */
    public void setValueWidths(DefaultTooltipView view, int valueWidth) {
        for (int i = 5; i < childCount; i++) {
            ((TextView) view.getChildAt(i)).setWidth(valueWidth);
        }
    }
}
