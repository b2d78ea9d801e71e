package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A tick mark of an axis with its label and gridline. {@link TickMarkManager} builds and
 * recycles them.
 */
public class TickMark {

    /** Which parts of a tick mark stay when it is clipped at an end of the axis. */
    public enum ClippingMode {
        TICKS_AND_LABELS_PERSIST, TICKS_PERSIST, NEITHER_PERSIST
    }

    private final Axis<?, ?> axis;
    /** The internal value of the tick. */
    public double value;
    public boolean isMajor;
    public boolean isAlternate;
    public boolean showTickMark;
    public boolean showLabel;
    /** The rectangle of the tick mark, in the chart's pixels. */
    public final Rect bounds = new Rect();
    private String labelText;

    public TickMark(Axis<?, ?> axis) {
        this.axis = axis;
    }

    /** The value of the tick in the axis' user type. */
    public Object getValue() {
        return axis.transformInternalValueToUser(value);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    /**
     * Sets the label text from the value, lets the chart's listener change it, and places the
     * tick mark.
     */
    public void layout() {
        labelText = axis.formatValue(value);
        axis.onTickMarkLaidOut(this);
        Rect plot = axis.chart.layoutView.bounds;
        float pixel = axis.internalToPixel(value);
        int length = (int) (axis.style.tickStyle.getLineLength() * axis.chart.getResources().getDisplayMetrics().density);
        int edge = (int) axis.edgePixel(plot);
        int outward = axis.position == Axis.Position.NORMAL ? 1 : -1;
        if (axis.isHorizontal()) {
            int end = edge + outward * length;
            bounds.set((int) pixel, Math.min(edge, end), (int) pixel + 1, Math.max(edge, end));
        } else {
            int end = edge - outward * length;
            bounds.set(Math.min(edge, end), (int) pixel, Math.max(edge, end), (int) pixel + 1);
        }
    }

    /**
     * Draws the gridline (for a major tick), the tick mark and the label.
     */
    public void draw(Canvas canvas, TickMarkManager manager, int index, Axis.AxisRenderState rs) {
        float pixel = axis.internalToPixel(value);
        Rect clip = rs.clipRect;
        boolean inside = axis.isHorizontal()
                ? pixel >= clip.left && pixel <= clip.right
                : pixel >= clip.top && pixel <= clip.bottom;
        if (!inside) {
            return;
        }
        Paint paint = axis.linePaint;
        paint.setStyle(Paint.Style.STROKE);
        if (rs.showGridlines && isMajor) {
            GridlineStyle gridlineStyle = axis.style.gridlineStyle;
            paint.setColor(gridlineStyle.getLineColor());
            paint.setStrokeWidth(gridlineStyle.getLineWidth() * rs.density);
            if (axis.isHorizontal()) {
                canvas.drawLine(pixel, clip.top, pixel, clip.bottom, paint);
            } else {
                canvas.drawLine(clip.left, pixel, clip.right, pixel, paint);
            }
        }
        TickStyle tickStyle = axis.style.tickStyle;
        if (showTickMark && rs.showMajorTicks) {
            paint.setColor(tickStyle.getLineColor());
            paint.setStrokeWidth(tickStyle.getLineWidth() * rs.density);
            if (axis.isHorizontal()) {
                canvas.drawLine(pixel, bounds.top, pixel, bounds.bottom, paint);
            } else {
                canvas.drawLine(bounds.left, pixel, bounds.right, pixel, paint);
            }
        }
        if (showLabel && rs.showLabels && labelText != null) {
            Paint labelPaint = axis.labelPaint;
            float padding = tickStyle.getLabelPadding() * rs.density;
            Paint.FontMetrics metrics = labelPaint.getFontMetrics();
            boolean normal = axis.position == Axis.Position.NORMAL;
            if (axis.isHorizontal()) {
                labelPaint.setTextAlign(Paint.Align.CENTER);
                float y = normal ? bounds.bottom + padding - metrics.top : bounds.top - padding - metrics.bottom;
                canvas.drawText(labelText, pixel, y, labelPaint);
            } else {
                labelPaint.setTextAlign(normal ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = normal ? bounds.left - padding : bounds.right + padding;
                canvas.drawText(labelText, x, pixel - (metrics.ascent + metrics.descent) / 2, labelPaint);
            }
        }
    }
}
