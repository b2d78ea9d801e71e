package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An axis of a chart. It maps the user's values (T) to internal double values and those to
 * pixels, holds the displayed range, builds the tick marks and draws itself with its labels and
 * gridlines.
 *
 * @param <T> the type of the user's values
 * @param <U> the type in which a frequency (a step along the axis) is given
 */
public abstract class Axis<T extends Comparable<T>, U> {

    /** The direction the axis runs. */
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /** The side of the plot area the axis sits on: NORMAL is bottom or left. */
    public enum Position {
        NORMAL, REVERSE
    }

    /** Told whenever the displayed range of an axis changes. */
    public interface OnRangeChangeListener {
        void onRangeChange(Axis<?, ?> axis);
    }

    /** The values an axis works out for one drawing pass of its tick marks. */
    public static class AxisRenderState {
        /** The length of the axis and the start of the plot area along it, in pixels. */
        public int axisLength;
        public int axisOffset;
        public final Point maxLabelSize = new Point(1, 1);
        public float tickLabelSize;
        public double leadingEdge;
        public double trailingEdge;
        public TickMark.ClippingMode leadingClippingMode = TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST;
        public TickMark.ClippingMode trailingClippingMode = TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST;
        public boolean showLabels;
        public boolean showMajorTicks;
        public boolean showMinorTicks;
        public boolean showGridlines;
        public boolean showGridStripes;
        public final Rect clipRect = new Rect();
        public float density = 1f;
    }

    public ChartView chart;
    public Orientation orientation;
    public Position position = Position.NORMAL;
    /** The space the axis takes beside the plot area (ticks, labels and title), in pixels. */
    public int size;
    public int offset;
    public final AxisStyle style = new AxisStyle();
    /** The displayed range, in internal values. */
    public Range<T> currentRange;
    /** The values of the major tick marks when they are given rather than worked out. */
    public double[] tickMarkValues;

    private final List<OnRangeChangeListener> rangeChangeListeners = new ArrayList<OnRangeChangeListener>();
    private final TickMarkManager tickMarkManager;
    private final TickMarkClippingChecker clippingChecker = new TickMarkClippingChecker();
    private final BarColumnFrequencyCalculator frequencyCalculator = new BarColumnFrequencyCalculator();
    private final AxisRenderState renderState = new AxisRenderState();
    final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect plotArea = new Rect();
    private TextView labelView;
    private String title = "";
    private boolean rangeSet = false;
    private boolean preserveRangeOnUpdate = false;
    private boolean gesturePanning = false;
    private boolean gestureZooming = false;
    private boolean momentumPanning = false;
    private boolean momentumZooming = false;
    private boolean panOutOfDefaultRange = false;
    private boolean panOutOfMaxRange = false;
    private boolean animationEnabled = true;
    private int extent;
    private boolean measured;
    private Range<T> defaultRange;

    protected Axis() {
        currentRange = createDefaultRange();
        tickMarkManager = new TickMarkManager(this);
    }

    // ---- value conversion, done by the concrete axes ----

    /** The internal value of a user value. */
    public abstract double convertPoint(Object value);

    /** The user value of an internal value. */
    public abstract T transformInternalValueToUser(double value);

    /** The internal length of a frequency. */
    public abstract double transformExternalFrequencyToInternal(U frequency);

    /** Whether the value is of the type this axis takes. */
    public abstract boolean isDataValid(Object value);

    /** The label text of an internal value. */
    public abstract String formatValue(double value);

    public abstract Range<T> createRange(T minimum, T maximum);

    /** The range shown before there is data or a request. */
    abstract Range<T> createDefaultRange();

    abstract Range<T> createRange(double lowerBound, double upperBound);

    /** A round step between major ticks close to the given internal length. */
    abstract double niceInterval(double roughInterval);

    /** The value from which series on this axis are filled by default. */
    public abstract T getDefaultBaseline();

    // ---- the displayed range ----

    public Range<T> getCurrentDisplayedRange() {
        return currentRange;
    }

    public Range<T> getVisibleRange() {
        return currentRange;
    }

    public boolean requestCurrentDisplayedRange(T minimum, T maximum) {
        return requestCurrentDisplayedRange(minimum, maximum, animationEnabled, false);
    }

    /**
     * Shows the given range. A range that is empty or inverted is refused and false is returned.
     */
    public boolean requestCurrentDisplayedRange(T minimum, T maximum, boolean animate, boolean bounceAtLimits) {
        double lower = convertPoint(minimum);
        double upper = convertPoint(maximum);
        if (!(lower < upper)) {
            return false;
        }
        rangeSet = true;
        setCurrentRange(createRange(lower, upper));
        return true;
    }

    void setCurrentRange(Range<T> range) {
        if (range.sameBounds(currentRange)) {
            return;
        }
        currentRange = range;
        if (chart != null) {
            chart.redrawChart();
        }
        for (OnRangeChangeListener listener : new ArrayList<OnRangeChangeListener>(rangeChangeListeners)) {
            listener.onRangeChange(this);
        }
    }

    public void addOnRangeChangeListener(OnRangeChangeListener listener) {
        rangeChangeListeners.add(listener);
    }

    /** Whether a data update keeps the displayed range once one has been set. */
    public void setCurrentDisplayedRangePreservedOnUpdate(boolean preserved) {
        preserveRangeOnUpdate = preserved;
    }

    /**
     * Takes the range of the data on this axis. The displayed range follows it unless it is to be
     * preserved and has already been set.
     */
    void updateDataRange(NumberRange dataRange) {
        if (Range.isNullOrInvalid(dataRange)) {
            return;
        }
        double lower = dataRange.lowerBound;
        double upper = dataRange.upperBound;
        if (lower == upper) {
            // a single value is shown in the middle of a unit range
            lower -= 0.5;
            upper += 0.5;
        }
        defaultRange = createRange(lower, upper);
        if (!(preserveRangeOnUpdate && rangeSet)) {
            rangeSet = true;
            setCurrentRange(createRange(lower, upper));
        }
    }

    // ---- gestures ----

    public void enableGesturePanning(boolean enable) {
        gesturePanning = enable;
    }

    public void enableGestureZooming(boolean enable) {
        gestureZooming = enable;
    }

    public void enableMomentumPanning(boolean enable) {
        momentumPanning = enable;
    }

    public void enableMomentumZooming(boolean enable) {
        momentumZooming = enable;
    }

    public void allowPanningOutOfDefaultRange(boolean allow) {
        panOutOfDefaultRange = allow;
    }

    public void allowPanningOutOfMaxRange(boolean allow) {
        panOutOfMaxRange = allow;
    }

    public void enableAnimation(boolean enable) {
        animationEnabled = enable;
    }

    boolean isGestureEnabled() {
        return gesturePanning || gestureZooming;
    }

    boolean isMomentumPanningEnabled() {
        return gesturePanning && momentumPanning;
    }

    boolean isMomentumZoomingEnabled() {
        return gestureZooming && momentumZooming;
    }

    /**
     * Moves the displayed range by a distance in pixels along the axis (a drag to the right or
     * up moves the data with the finger).
     */
    void pan(float pixels) {
        double length = axisPixelLength();
        if (!gesturePanning || length <= 0 || currentRange == null) {
            return;
        }
        double shift = pixels / length * currentRange.getLength();
        double lower = currentRange.lowerBound - shift;
        double upper = currentRange.upperBound - shift;
        Range<T> panned = createRange(lower, upper);
        if (!(panOutOfDefaultRange && panOutOfMaxRange) && defaultRange != null) {
            panned.fitWithin(Math.min(defaultRange.lowerBound, currentRange.lowerBound),
                    Math.max(defaultRange.upperBound, currentRange.upperBound));
        }
        setCurrentRange(panned);
    }

    /**
     * Scales the displayed range by a factor (above 1 zooms in) about a pixel position.
     */
    void zoom(double factor, float pixel) {
        if (!gestureZooming || factor <= 0 || currentRange == null) {
            return;
        }
        double centre = pixelToInternal(pixel);
        double lower = centre - (centre - currentRange.lowerBound) / factor;
        double upper = centre + (currentRange.upperBound - centre) / factor;
        if (!(lower < upper)) {
            return;
        }
        Range<T> zoomed = createRange(lower, upper);
        if (!panOutOfDefaultRange && defaultRange != null && zoomed.getLength() <= defaultRange.getLength()) {
            zoomed.fitWithin(defaultRange.lowerBound, defaultRange.upperBound);
        }
        setCurrentRange(zoomed);
    }

    // ---- pixels ----

    private double axisPixelLength() {
        return isHorizontal() ? plotArea.width() : plotArea.height();
    }

    /** The pixel, in the chart's coordinates, of an internal value. */
    float internalToPixel(double value) {
        double fraction = (value - currentRange.lowerBound) / currentRange.getLength();
        if (isHorizontal()) {
            return (float) (plotArea.left + fraction * plotArea.width());
        }
        return (float) (plotArea.bottom - fraction * plotArea.height());
    }

    double pixelToInternal(float pixel) {
        double fraction = isHorizontal()
                ? (pixel - plotArea.left) / (double) plotArea.width()
                : (plotArea.bottom - pixel) / (double) plotArea.height();
        return currentRange.lowerBound + fraction * currentRange.getLength();
    }

    public float getPixelValueForUserValue(T value) {
        return internalToPixel(convertPoint(value));
    }

    public T getUserValueForPixelValue(float pixel) {
        return transformInternalValueToUser(pixelToInternal(pixel));
    }

    /**
     * The distance in pixels along the axis from the start of the plot area, counting in the
     * direction in which values grow.
     */
    public double getPixelPosition(double value, int axisLength, int axisOffset) {
        return axisOffset + (value - currentRange.lowerBound) / currentRange.getLength() * axisLength;
    }

    // ---- orientation ----

    public boolean isHorizontal() {
        return orientation == Orientation.HORIZONTAL;
    }

    public boolean isXAxis() {
        return chart != null && chart.isXAxis(this);
    }

    /** Whether the axis runs in the direction of a series' orientation. */
    public boolean isOrientation(Series.Orientation seriesOrientation) {
        return isHorizontal() == (seriesOrientation == Series.Orientation.HORIZONTAL);
    }

    /** Whether bars of the group are laid out along this axis. */
    public boolean appliesTo(SeriesStacker group) {
        return group != null && group.getCategoryAxis() == this;
    }

    // ---- bars and columns ----

    /** The width, in internal values, of the slot a bar or column group takes on this axis. */
    public double getAxisSize() {
        frequencyCalculator.updateFrequency(this);
        double frequency = frequencyCalculator.getFrequency();
        return frequency > 0 ? frequency : getInternalMinSpacing();
    }

    /** The spacing used when all points share one value. */
    public double getInternalMinSpacing() {
        return 1.0;
    }

    public double getDefaultMinimum() {
        return currentRange.lowerBound;
    }

    /**
     * Whether a value falls into a part of the axis that is left out. No axis here leaves out
     * any part, so no value does.
     */
    public boolean isUserDataPointWithinASkipRange(Object value) {
        return false;
    }

    // ---- tick marks ----

    public TickMarkClippingChecker getClippingChecker() {
        return clippingChecker;
    }

    public void setMajorTickMarkValues(List<T> values) {
        if (values == null) {
            tickMarkValues = null;
        } else {
            double[] converted = new double[values.size()];
            for (int i = 0; i < converted.length; i++) {
                converted[i] = convertPoint(values.get(i));
            }
            tickMarkValues = converted;
        }
        tickMarkManager.needsFullReset = true;
        if (chart != null) {
            chart.redrawChart();
        }
    }

    public List<T> getMajorTickMarkValues() {
        if (tickMarkValues == null) {
            return null;
        }
        List<T> values = new ArrayList<T>();
        for (double value : tickMarkValues) {
            values.add(transformInternalValueToUser(value));
        }
        return Collections.unmodifiableList(values);
    }

    public boolean hasFixedTicks() {
        return false;
    }

    public boolean isValueAxis() {
        return true;
    }

    public boolean hasMinorTicks() {
        return false;
    }

    /** The internal step between major ticks, worked out from the displayed range. */
    public double getTickInterval() {
        int pixels = renderState.axisLength > 0 ? renderState.axisLength : 400;
        int labelSize = isHorizontal() ? renderState.maxLabelSize.x * 2 : renderState.maxLabelSize.y * 3;
        int count = Math.max(2, Math.min(10, pixels / Math.max(labelSize, 1)));
        double interval = niceInterval(currentRange.getLength() / count);
        return interval > 0 && !Double.isInfinite(interval) ? interval : 1.0;
    }

    public double getFirstMajorTickValue(int axisLength) {
        double interval = getTickInterval();
        // adding 0.0 turns -0.0 (from a range starting below zero) into 0.0
        return Math.ceil(currentRange.lowerBound / interval) * interval + 0.0;
    }

    public double getFirstMinorTickValue(int axisLength) {
        return Double.NaN;
    }

    public double getNextTickValue(double value, boolean major) {
        return value + getTickInterval();
    }

    public int getFirstLabelledTickIndex(int axisLength, int tickCount) {
        return 0;
    }

    public boolean isAlternateTick(double value) {
        return Math.floor(value / getTickInterval()) % 2 != 0;
    }

    // ---- layout ----

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        if (labelView != null) {
            labelView.setText(this.title);
            labelView.setVisibility(this.title.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (chart != null) {
            chart.redrawChart();
        }
    }

    public String getTitleText() {
        return getTitle();
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /** The view showing the axis title, made when the axis is put on a chart. */
    public TextView getLabelView() {
        return labelView;
    }

    void attach(ChartView chart, Orientation orientation) {
        this.chart = chart;
        this.orientation = orientation;
        labelView = new TextView(chart.getContext());
        labelView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView.setGravity(Gravity.CENTER);
        if (orientation == Orientation.VERTICAL) {
            labelView.setRotation(-90f);
        }
        setTitle(title);
        invalidateStyle();
    }

    /** Applies the title style to the title view. */
    public void invalidateStyle() {
        if (labelView == null) {
            return;
        }
        AxisTitleStyle titleStyle = style.titleStyle;
        float density = labelView.getResources().getDisplayMetrics().density;
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleStyle.getTextSize());
        labelView.setTextColor(titleStyle.getTextColor());
        labelView.setBackgroundColor(titleStyle.getBackgroundColor());
        if (titleStyle.getTypeface() != null) {
            labelView.setTypeface(titleStyle.getTypeface());
        }
        int padding = LayoutUtils.dpToPixels(density, titleStyle.getPadding());
        labelView.setPadding(padding, padding, padding, padding);
        tickMarkManager.needsFullReset = true;
    }

    public void setExtent(int extent) {
        this.extent = extent;
    }

    /**
     * Once measured, the axis works out its size: tick marks, the widest (or tallest) label and
     * the title with its margin.
     */
    public void setMeasured(boolean measured) {
        this.measured = measured;
        if (!measured || chart == null) {
            return;
        }
        float density = chart.getResources().getDisplayMetrics().density;
        TickStyle tickStyle = style.tickStyle;
        measureLabels(density);
        float space = tickStyle.getLineLength() * density;
        if (tickStyle.areLabelsShown()) {
            space += tickStyle.getLabelPadding() * density * 2
                    + (isHorizontal() ? renderState.maxLabelSize.y : renderState.maxLabelSize.x);
        }
        if (labelView != null && labelView.getVisibility() != View.GONE) {
            // a vertical axis shows its title turned, so its height lies across the axis
            space += labelView.getMeasuredHeight() + style.titleStyle.getMargin() * density;
        }
        size = (int) Math.ceil(space);
    }

    /**
     * Lays out the title view beside the labels. The plot area is the space inside the axes.
     */
    public void layout(Rect bounds, int width, int height) {
        plotArea.set(bounds);
        if (labelView == null || labelView.getVisibility() == View.GONE) {
            return;
        }
        int w = labelView.getMeasuredWidth();
        int h = labelView.getMeasuredHeight();
        int outer = offset + size;
        if (isHorizontal()) {
            int left = bounds.centerX() - w / 2;
            int top = position == Position.NORMAL ? bounds.bottom + outer - h : bounds.top - outer;
            labelView.layout(left, top, left + w, top + h);
        } else {
            // turned about its centre, the view's height lies along x
            int centreX = position == Position.NORMAL ? bounds.left - outer + h / 2 : bounds.right + outer - h / 2;
            int centreY = bounds.centerY();
            labelView.layout(centreX - w / 2, centreY - h / 2, centreX - w / 2 + w, centreY - h / 2 + h);
        }
    }

    private void applyLabelPaint(float density) {
        TickStyle tickStyle = style.tickStyle;
        labelPaint.setTextSize(tickStyle.getLabelTextSize() * chart.getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setColor(tickStyle.getLabelColor());
        labelPaint.setTypeface(tickStyle.getLabelTypeface());
    }

    /** Measures the labels of the given tick values, or of the ends of the range. */
    private void measureLabels(float density) {
        applyLabelPaint(density);
        double[] values = tickMarkValues != null ? tickMarkValues
                : new double[] {currentRange.lowerBound, currentRange.upperBound,
                        (currentRange.lowerBound + currentRange.upperBound) / 2};
        int width = 1;
        for (double value : values) {
            width = Math.max(width, (int) Math.ceil(labelPaint.measureText(formatValue(value))));
        }
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        renderState.maxLabelSize.set(width, Math.max(1, (int) Math.ceil(metrics.bottom - metrics.top)));
    }

    /** Asks the chart to lay out and draw again. */
    public void refresh() {
        tickMarkManager.needsFullReset = true;
        if (chart != null) {
            chart.redrawChart();
        }
    }

    // ---- drawing ----

    /**
     * Draws the axis beside the plot area: gridlines, tick marks, labels and the axis line.
     */
    public void draw(Canvas canvas, Rect bounds) {
        if (chart == null || Range.isNullOrInvalid(currentRange) || currentRange.getLength() <= 0) {
            return;
        }
        plotArea.set(bounds);
        float density = chart.getResources().getDisplayMetrics().density;
        AxisRenderState rs = renderState;
        rs.density = density;
        measureLabels(density);
        rs.axisLength = isHorizontal() ? bounds.width() : bounds.height();
        rs.axisOffset = 0;
        rs.leadingEdge = rs.axisLength;
        rs.trailingEdge = 0;
        rs.tickLabelSize = isHorizontal() ? rs.maxLabelSize.x : rs.maxLabelSize.y;
        rs.showLabels = style.tickStyle.areLabelsShown();
        rs.showMajorTicks = style.tickStyle.areMajorTicksShown() && style.tickStyle.getLineLength() > 0;
        rs.showMinorTicks = false;
        rs.showGridlines = style.gridlineStyle.areGridlinesShown();
        rs.showGridStripes = false;
        rs.clipRect.set(bounds);
        if (rs.axisLength <= 0) {
            return;
        }

        tickMarkManager.updateTicks(rs);
        tickMarkManager.layoutTicks();
        tickMarkManager.drawTicks(canvas, rs);

        float lineWidth = style.getLineWidth() * density;
        if (lineWidth > 0) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(lineWidth);
            linePaint.setColor(style.getLineColor());
            float edge = edgePixel(bounds);
            if (isHorizontal()) {
                canvas.drawLine(bounds.left, edge, bounds.right, edge, linePaint);
            } else {
                canvas.drawLine(edge, bounds.top, edge, bounds.bottom, linePaint);
            }
        }
    }

    /** The pixel of the plot edge the axis sits on, less its offset from other axes. */
    float edgePixel(Rect bounds) {
        if (isHorizontal()) {
            return position == Position.NORMAL ? bounds.bottom + offset : bounds.top - offset;
        }
        return position == Position.NORMAL ? bounds.left - offset : bounds.right + offset;
    }

    /** The chart's listener for tick marks is told of each tick mark laid out. */
    void onTickMarkLaidOut(TickMark tickMark) {
        if (chart != null && chart.onTickMarkUpdateListener != null) {
            chart.onTickMarkUpdateListener.onUpdateTickMark(tickMark, this);
        }
    }
}
