/*
 * Lays out a chart as three stacked children, added by createViews in this order: a full-size
 * background view, a rendering surface, and a full-size foreground view that is drawn on top.
 * onMeasure measures the axis labels, stacks the axes and turns their sizes into the four margins.
 * onLayout then shrinks the view rectangle by those margins into bounds, places the surface inside
 * bounds and the other two children across the whole view. createViews must run before measure,
 * layout or applyStyle, because those use the children without null checks. Most other methods
 * just forward to the surface or the foreground.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// class that manages the layout of the chart
public class ChartLayoutView extends ViewGroup {

    /**
     * The owning chart, read for its series, x and y axis collections, crosshair, legend and its
     * busy and needs-layout state.
     */
    public final ChartView chart;
    private ChartForegroundView foreground;
    private ChartBackgroundView background;

    /**
     * Created in createViews through ViewUtils.createStyleDelegate; its view is the only child
     * laid out inside bounds rather than across the whole view.
     */
    private ChartSurface surface;

    // margins taken up by the axes
    public int bottomMargin;
    public int topMargin;
    public int leftMargin;
    public int rightMargin;

    // the measured plot size (taking into account the axis extents)
    public int plotWidth;
    /**
     * Both plot values are the measured size minus the margins, so a width of 400 with left 60 and
     * right 20 gives plotWidth 320; nothing clamps them at zero.
     */
    public int plotHeight;
    // the bounds of the inside of the axis
    public final Rect bounds = new Rect();

    public ChartLayoutView(Context context, ChartView chart) {
        super(context);
        this.chart = chart;
    }

    public void finish() {
        surface.finish();
    }

    public void invalidateForeground() {
        if (foreground != null) {
            foreground.invalidate();
        }
    }

    public void drawCrosshair(Canvas canvas) {

        Crosshair crosshair = chart.crosshair;

        // Nothing to draw without a crosshair or while the chart is busy

        if (crosshair == null || chart.isBusy()) {
            return;
        }

        // Only if the crosshair is SHOWN should it be drawn
        if (crosshair.state == Crosshair.State.SHOWN) {
            crosshair.draw(canvas, bounds);

        }
    }

    /**
     * Acts only when the chart is busy or needs layout; invalidate() is overridden here to also
     * repaint both children, requestLayout() schedules a new measure and layout pass, and an
     * active crosshair and the legend are forced to lay out again.
     */
    public void invalidateIfNeeded() {
        if (chart.isBusy() || chart.needsLayout()) {
            invalidate();

            requestLayout();

            if (chart.crosshair != null && chart.crosshair.isActive()) {
                chart.crosshair.forceLayout();
            }
            chart.legend.forceLayout();

        }
    }

    public void forceLayoutForeground() {
        if (foreground != null) {
            foreground.forceLayout();
        }
    }

    public void forceLayoutBackground() {
        if (background != null) {
            background.forceLayout();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skip layouts with a negative width or height
        if (l > r || t > b) {
            return;
        }

        // Starts from the full local size and shrinks by the margins, e.g. 400x300 with left 60,
        // top 10, right 20 and bottom 40 gives bounds (60, 10, 380, 260).
        bounds.set(0, 0, r - l, b - t);

        bounds.left += leftMargin;
        bounds.top += topMargin;
        bounds.right -= rightMargin;
        bounds.bottom -= bottomMargin;

        // If there are no valid bounds, don't layout anything
        if (bounds.isEmpty()) {
            return;
        }

        // The active crosshair is refreshed before the children are positioned.
        refreshCrosshair();

        // The background fills the whole view, including the margin areas where the axes sit.
        background.layout(0, 0, r - l, b - t);

        View surfaceView = surface.getView();

        LayoutUtils.layoutInRect(surfaceView, bounds);

        // layout the foreground view offset by the left and top
        foreground.setOffsetX(-leftMargin);
        foreground.setOffsetY(-topMargin);

        // If the chart dictates that it needs layout, layout the axes
        if (chart.needsLayout()) {
            // Axes are laid out only when the chart reports it needs layout, using the full view
            // size together with the inner bounds.
            layoutAxes(l, t, r, b);
        }

        // The surface is finished before the foreground is positioned.
        finish();
        foreground.layout(0, 0, r - l, b - t);
    }

    /**
     * measureAxes must run before the plot size is computed, because it is what sets the four
     * margins.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        measureAxes(width, height);
        // now that all the margins have been measured subtract them and calculate the plot width and height
        plotWidth = width - leftMargin - rightMargin;
        plotHeight = height - topMargin - bottomMargin;

        // Despite the names these are full measure specs; foreground and background are measured
        // at exactly the full view size.
        int widthMeasureMode = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightMeasureMode = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        foreground.measure(widthMeasureMode, heightMeasureMode);
        background.measure(widthMeasureMode, heightMeasureMode);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // Bounds is an empty Rect until the first layout that yields a positive plot area, so
        // nothing is drawn before then.
        if (bounds.isEmpty()) {
            // Nothing is drawn while there is no plot area.
            return;
        }

        super.dispatchDraw(canvas);
    }

    public void prepare() {
        surface.prepare();
    }

    public void onResume() {
        surface.onResume();
    }

    public void onPause() {
        surface.onPause();
    }

    public void resetTouchState() {
        foreground.resetTouchState();
    }

    @Override
    public void invalidate() {
        super.invalidate();

        invalidateBackground();
        invalidateForeground();
    }

    public void invalidateBackground() {
        if (background != null) {
            background.invalidate();
        }
    }

    /**
     * Only series whose visibility is VISIBLE are drawn, each against the same inner bounds.
     */
    public void drawSeries(Canvas canvas) {
        for (Series series : chart.series) {
            if (series.getVisibility() == VISIBLE) {
                series.drawOnCanvas(canvas, bounds);
            }
        }
    }

    /**
     * All x axes are drawn first and then all y axes, each in array order and against the inner
     * bounds.
     */
    public void drawAxes(Canvas canvas) {
        for (int i = 0; i < chart.xDetail.axes.length; i++) {
            Axis axis = chart.xDetail.axes[i];
            axis.draw(canvas, bounds);
        }
        for (int i = 0; i < chart.yDetail.axes.length; i++) {
            Axis axis = chart.yDetail.axes[i];
            axis.draw(canvas, bounds);
        }
    }

    private void refreshCrosshair() {
        if (chart.crosshair != null && chart.crosshair.isActive()) {
            chart.crosshair.refresh();
        }
    }
    /**
     * The canvas color goes to the background child, while this view and the foreground have their
     * backgrounds cleared so that color shows through; the surface takes its plot-area settings
     * from the style, and every x and y axis is told its style changed.
     */
    public void applyStyle(ChartStyle style) {
        background.setBackgroundColor(style.getCanvasBackgroundColor());
        ViewUtils.setViewBackground(this, null); // The transparent canvas background.

        ViewUtils.setViewBackground(foreground, null);

        surface.setBackgroundColor(style.getPlotAreaBackgroundColor());
        surface.setBorderColor(style.getMinorGridColor());
        surface.setOpacity(style.getGridWidth());
        for (Axis axis : chart.getAllXAxes()) {
            axis.invalidateStyle();
        }
        for (Axis axis : chart.getAllYAxes()) {
            axis.invalidateStyle();
        }
    }

    /**
     * The order of addView sets the drawing order: background first, then the surface, then the
     * foreground on top, which also receives touches first.
     */
    public void createViews() {
        background = new ChartBackgroundView(getContext(), this);
        background.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(background);

        surface = createSurface();
        MarginLayoutParams surfaceLayoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        surface.setLayoutParams(surfaceLayoutParams);
        addView(surface.getView());

        foreground = new ChartForegroundView(getContext(), this);
        foreground.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(foreground);
    }

    public void addTooltip(Tooltip tooltip) {
        foreground.addView(tooltip);
    }

    public void removeTooltip(Tooltip tooltip) {
        foreground.removeView(tooltip);
    }

    /**
     * BEHIND_DATA annotations go into the background and every other position into the foreground;
     * removal must be given the same position, or the view is looked up in the other parent.
     */
    public void addAnnotationView(View view, Annotation.Position position) {
        ViewGroup parent = position == Annotation.Position.BEHIND_DATA ? background : foreground;
        parent.addView(view);
    }

    public void removeAnnotationView(View annotationView, Annotation.Position position) {
        ViewGroup parent = position == Annotation.Position.BEHIND_DATA ? background : foreground;
        parent.removeView(annotationView);
    }

    public void addGestureListener(ShinobiChart.OnGestureListener listener) {
        foreground.addGestureListener(listener);
    }

    public void removeGestureListener(ShinobiChart.OnGestureListener listener) {
        foreground.removeGestureListener(listener);
    }

    public void addGestureListenerForPan(ShinobiChart.OnGestureListener listener) {
        foreground.addGestureListenerForPan(listener);
    }

    public void removeGestureListenerForPan(ShinobiChart.OnGestureListener listener) {
        foreground.removeGestureListenerForPan(listener);
    }

    public void takeSnapshot() {
        surface.takeSnapshot();
    }

    public void setCachedBitmap(Bitmap bitmap) {
        background.setCachedBitmap(bitmap);
    }

    /**
     * w and h are the full view size, while bounds is the inner plot rectangle.
     */
    private void layoutAxes(int left, int top, int right, int bottom) {
        int w = right - left;
        int h = bottom - top;
        for (int i = 0; i < chart.xDetail.axes.length; i++) {
            Axis axis = chart.xDetail.axes[i];
            axis.layout(bounds, w, h);
        }
        for (int i = 0; i < chart.yDetail.axes.length; i++) {
            Axis axis = chart.yDetail.axes[i];
            axis.layout(bounds, w, h);
        }
    }

    /**
     * Labels are measured with AT_MOST the full size; x axes are measured only for a positive
     * width and y axes only for a positive height, each taking the full width or height as its
     * extent. Stacking and then margins follow, in that order.
     */
    private void measureAxes(int width, int height) {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

        if (width > 0) {
            for (int i = 0; i < chart.xDetail.axes.length; i++) {
                Axis axis = chart.xDetail.axes[i];
                measureAxisLabel(axis, widthMeasureSpec, heightMeasureSpec);
                axis.setExtent(width);
                axis.setMeasured(true);
            }
        }

        if (height > 0) {
            for (int i = 0; i < chart.yDetail.axes.length; i++) {
                Axis axis = chart.yDetail.axes[i];
                measureAxisLabel(axis, widthMeasureSpec, heightMeasureSpec);
                axis.setExtent(height);
                axis.setMeasured(true);
            }
        }

        positionAxes(chart.xDetail);
        positionAxes(chart.yDetail);

        updateMargins();
    }

    /**
     * GONE labels are skipped; measureChildWithMargins reads the label's layout params as
     * MarginLayoutParams.
     */
    private void measureAxisLabel(Axis<?, ?> axis, int widthMeasureSpec, int heightMeasureSpec) {
        TextView labelView = axis.getLabelView();
        if (labelView != null && labelView.getVisibility() != View.GONE) {
            measureChildWithMargins(labelView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    /**
     * X axes in NORMAL position give the bottom margin and in REVERSE the top margin; y axes in
     * NORMAL give the left margin and in REVERSE the right margin.
     */
    public void updateMargins() {
        bottomMargin = DetailRouter.computeMargin(chart.xDetail, Axis.Position.NORMAL);
        topMargin = DetailRouter.computeMargin(chart.xDetail, Axis.Position.REVERSE);
        leftMargin = DetailRouter.computeMargin(chart.yDetail, Axis.Position.NORMAL);
        rightMargin = DetailRouter.computeMargin(chart.yDetail, Axis.Position.REVERSE);
    }

    private ChartSurface createSurface() {
        return ViewUtils.createStyleDelegate(getContext(), chart);
    }

    /**
     * For example, axes of sizes 30 (first, NORMAL), 20 (REVERSE), 25 (NORMAL) and 15 (REVERSE)
     * get offsets 0, 0, 30 and -20, which leaves near at 55 and far at -35. The first axis is
     * always at offset 0, whichever side it is on.
     */
    private static void positionAxes(AxisCollection detail) {
        // Only do the layout if the detailView has any axes.
        if (!detail.hasAxes()) {
            return;
        }
        // for the first axis of each axes-group set the offset to 0 (then add/remove the size to the offset)
        // for the other axes align the near edge with the previous far edge. (ie axis.offset determines near edge)
        Axis firstAxis = detail.getFirstAxis();
        firstAxis.offset = 0;
        int nearOffset = 0;
        int farOffset = 0;
        if (firstAxis.position == Axis.Position.REVERSE) {
            farOffset -= firstAxis.size;
        } else {
            nearOffset += firstAxis.size;
        }
        for (int i = 1; i < detail.axes.length; i++) {
            Axis axis = detail.axes[i];
            Axis.Position position = axis.position;
            if (position == Axis.Position.REVERSE) {
                axis.offset = farOffset;
                farOffset -= axis.size;
            } else {
                axis.offset = nearOffset;
                nearOffset += axis.size;
            }
        }
    }
}
