package com.rentavan.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

/**
 * A crosshair: shown by a long touch, it tracks the line point nearest the touch and shows the
 * point's values in a {@link Tooltip}.
 */
public class Crosshair extends View {

    /** Whether the crosshair is shown. */
    public enum State {
        HIDDEN, SHOWN
    }

    /** How the tooltip follows the tracked series. */
    public enum TooltipMode {
        FLOATING, SNAP
    }

    public State state = State.HIDDEN;
    public TooltipMode tooltipMode = TooltipMode.FLOATING;
    public final Tooltip tooltip;
    private final ChartView chart;
    private final CrosshairStyle style = new CrosshairStyle();
    private final NearestPointFinder finder = new NearestPointFinder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean tooltipAdded;

    public Crosshair(Context context, ChartView chart) {
        super(context);
        this.chart = chart;
        tooltip = new Tooltip(context);
        tooltip.applyStyle(style);
    }

    public CrosshairStyle getStyle() {
        return style;
    }

    public boolean isActive() {
        return state == State.SHOWN;
    }

    /** The pixel, in the chart's coordinates, of a user value on an axis. */
    public static double transformToPixel(Object value, Axis<?, ?> axis, CartesianSeries<?> series) {
        return axis.internalToPixel(axis.convertPoint(value));
    }

    /**
     * Shows the crosshair on the series point nearest to a point relative to the plot area.
     */
    public void showAt(PointF plotPoint) {
        Rect plot = chart.layoutView.bounds;
        float x = plotPoint.x + plot.left;
        float y = plotPoint.y + plot.top;
        CartesianSeries<?> best = null;
        InternalDataPoint hint = null;
        int hintIndex = -1;
        double bestDistance = Double.MAX_VALUE;
        for (Series<?> each : chart.series) {
            if (!(each instanceof CartesianSeries) || !each.isVisible()) {
                continue;
            }
            InternalDataPoint[] points = each.seriesData.getDataPoints();
            for (int i = 0; i < points.length; i++) {
                double distance = Math.hypot(each.xAxis.internalToPixel(points[i].x) - x,
                        each.yAxis.internalToPixel(points[i].y) - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = (CartesianSeries<?>) each;
                    hint = points[i];
                    hintIndex = i;
                }
            }
        }
        if (best == null) {
            return;
        }
        InternalDataPoint[] points = best.seriesData.getDataPoints();
        Point2D touch = new Point2D(best.xAxis.pixelToInternal(x), best.yAxis.pixelToInternal(y));
        Point2D nearest = isFloating() ? finder.findNearestPoint(hint, touch, points,
                best.orientation == Series.Orientation.HORIZONTAL) : new Point2D(hint.x, hint.y);
        // a point of several values (OHLC, band) is shown as it is; a line point where the line is
        DataPoint<?, ?> point = hint.multiValue
                ? DataPointConverter.createPoint(hint, best)
                : DataPointConverter.createPoint(nearest, hint, best);
        DataPoint<?, ?> previous = hintIndex > 0 ? DataPointConverter.createPoint(points[hintIndex - 1], best) : null;
        DataPoint<?, ?> next = hintIndex < points.length - 1 ? DataPointConverter.createPoint(points[hintIndex + 1], best) : null;
        tooltip.setTrackedSeries(best);
        tooltip.updateForPoints(best, point, previous, next);
        if (!tooltipAdded) {
            chart.layoutView.addTooltip(tooltip);
            tooltipAdded = true;
        }
        tooltip.show();
        state = State.SHOWN;
        chart.layoutView.invalidateForeground();
        chart.layoutView.forceLayoutForeground();
        chart.layoutView.requestLayout();
    }

    private boolean isFloating() {
        return tooltipMode == TooltipMode.FLOATING;
    }

    public void hide() {
        state = State.HIDDEN;
        tooltip.hide();
        chart.layoutView.invalidateForeground();
    }

    /** Moves the tooltip after the axes moved. */
    public void refresh() {
        if (tooltip.getTrackedSeries() != null) {
            tooltip.refresh();
        }
    }

    /** Draws the crosshair lines through the tracked point, inside the bounds. */
    public void draw(Canvas canvas, Rect bounds) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(style.getLineColor());
        paint.setStrokeWidth(style.getLineWidth() * getResources().getDisplayMetrics().density);
        float x = (float) tooltip.crosshairPosition.x;
        float y = (float) tooltip.crosshairPosition.y;
        canvas.drawLine(x, bounds.top, x, bounds.bottom, paint);
        canvas.drawLine(bounds.left, y, bounds.right, y, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        tooltip.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    /** Places the tooltip beside the tracked point, kept inside the plot area. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = tooltip.getMeasuredWidth();
        int h = tooltip.getMeasuredHeight();
        int x = (int) Math.max(left, Math.min(right - w, tooltip.crosshairPosition.x + 8));
        int y = (int) Math.max(top, Math.min(bottom - h, tooltip.crosshairPosition.y - h - 8));
        tooltip.layout(x, y, x + w, y + h);
    }
}
