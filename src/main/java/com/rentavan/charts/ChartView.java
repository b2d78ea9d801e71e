/*
 * Holds a chart's axes, series and style and keeps them in step. Adding, removing or changing a
 * series regroups the Cartesian series into stackers under ChartRenderer.lock, unions the
 * stackers' ranges into each axis and asks for a new layout and draw; layoutSeries later places
 * bars and has each stacker fill its renderers. Gestures arrive in plot-area coordinates and pan
 * or zoom the axes, while flings and pinch ends post a slowing runnable on the main looper that
 * re-posts itself every 16 ms.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The view of a chart. It holds the axes, series and style, lays out the plot area through its
 * {@link ChartLayoutView} and turns gestures into panning and zooming of its axes.
 */
public class ChartView extends ViewGroup implements ShinobiChart {

    /**
     * The first axis of each collection is the primary one: getXAxis returns it, setXAxis replaces
     * it and addSeries(Series) attaches to it.
     */
    public final AxisCollection xDetail = new AxisCollection("x");
    public final AxisCollection yDetail = new AxisCollection("y");
    /**
     * Kept in the order series were added; regroupSeries hands them to their stackers in this
     * order.
     */
    public final List<Series<?>> series = new ArrayList<Series<?>>();
    public final ChartLayoutView layoutView;
    /** The view whose redraw shows new series data. */
    public final View drawingView;
    public final Legend legend;
    public final AnnotationsManager annotationsManager;
    public final TouchConfiguration touchConfiguration;
    public Crosshair crosshair;
    OnTickMarkUpdateListener onTickMarkUpdateListener;

    private final ChartStyle style = new ChartStyle();
    /**
     * Cleared and rebuilt by every regroupSeries, so a stacker lives only until the next data
     * change.
     */
    private final List<SeriesStacker> stackers = new ArrayList<SeriesStacker>();
    /**
     * Bound to the main looper, so momentum frames run on the UI thread whichever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGestureListener gestureListener;
    private OnInternalLayoutListener internalLayoutListener;
    /**
     * Stays true from construction, and after each redrawChart, until the next onLayout.
     */
    private boolean needsLayout = true;
    private final Rect lastPlotArea = new Rect();
    private Runnable momentum;

    public ChartView(Context context) {
        super(context);
        touchConfiguration = new TouchConfiguration(this);
        layoutView = new ChartLayoutView(context, this);
        drawingView = layoutView;
        legend = new Legend(context);
        annotationsManager = new AnnotationsManager(this);
        layoutView.createViews();
        addView(layoutView);
        legend.setVisibility(View.GONE);
        addView(legend);
        redrawChart();
    }

    // ---- axes ----

    @Override
    public Axis<?, ?> getXAxis() {
        return xDetail.getFirstAxis();
    }

    @Override
    public void setXAxis(Axis<?, ?> axis) {
        replacePrimaryAxis(xDetail, axis, Axis.Orientation.HORIZONTAL);
    }

    @Override
    public Axis<?, ?> getYAxis() {
        return yDetail.getFirstAxis();
    }

    @Override
    public void setYAxis(Axis<?, ?> axis) {
        replacePrimaryAxis(yDetail, axis, Axis.Orientation.VERTICAL);
    }

    /**
     * Only the axis collection and the label views change here; series keep the axis objects they
     * were added with.
     */
    private void replacePrimaryAxis(AxisCollection detail, Axis<?, ?> axis, Axis.Orientation orientation) {
        Axis<?, ?> old = detail.getFirstAxis();
        if (old != null) {
            detail.removeAxis(old);
            layoutView.removeView(old.getLabelView());
        }
        // Prepending makes the new axis first, so it becomes the primary axis at once.
        detail.prependAxis(axis);
        axis.attach(this, orientation);
        layoutView.addView(axis.getLabelView());
        redrawChart();
    }

    public Axis<?, ?>[] getAllXAxes() {
        return xDetail.axes;
    }

    public Axis<?, ?>[] getAllYAxes() {
        return yDetail.axes;
    }

    boolean isXAxis(Axis<?, ?> axis) {
        for (Axis<?, ?> each : xDetail.axes) {
            if (each == axis) {
                return true;
            }
        }
        return false;
    }

    // ---- series ----

    @Override
    public List<Series<?>> getSeries() {
        // A copy wrapped read-only: callers can't change the chart's list, and later adds or
        // removes don't show in it.
        return Collections.unmodifiableList(new ArrayList<Series<?>>(series));
    }

    @Override
    public void addSeries(Series<?> newSeries) {
        addSeries(newSeries, getXAxis(), getYAxis());
    }

    @Override
    public void addSeries(Series<?> newSeries, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        // Checked before anything changes, so a chart without both primary axes rejects the series
        // and stays untouched.
        if (xAxis == null || yAxis == null) {
            throw new IllegalStateException("A chart needs an x axis and a y axis before a series is added.");
        }
        // A series already in the chart is ignored and keeps its old axes.
        if (series.contains(newSeries)) {
            return;
        }
        // Attached under the same lock that regrouping and layout take, so neither runs while a
        // series is half attached.
        synchronized (ChartRenderer.lock) {
            newSeries.chart = this;
            newSeries.xAxis = xAxis;
            newSeries.yAxis = yAxis;
            series.add(newSeries);
        }
        // The series handles its own data first, then the chart regroups and reads ranges.
        newSeries.onDataChanged();
        onSeriesDataChanged(newSeries);
    }

    @Override
    public void removeSeries(Series<?> oldSeries) {
        synchronized (ChartRenderer.lock) {
            // An absent series returns early, with no regroup or redraw.
            if (!series.remove(oldSeries)) {
                return;
            }
            oldSeries.chart = null;
            // With no stack manager the series counts as having a constant baseline again in
            // CartesianSeries.hasConstantBaseline.
            oldSeries.stackManager = null;
        }
        // Runs after the series is gone, so the axes' ranges are taken without it.
        onSeriesDataChanged(oldSeries);
    }

    @Override
    public List<Series<?>> getSeriesForAxis(Axis<?, ?> axis) {
        List<Series<?>> result = new ArrayList<Series<?>>();
        for (Series<?> each : series) {
            if (each.xAxis == axis || each.yAxis == axis) {
                result.add(each);
            }
        }
        return result;
    }

    @Override
    public Axis<?, ?> getXAxisForSeries(Series<?> s) {
        return s.xAxis;
    }

    @Override
    public Axis<?, ?> getYAxisForSeries(Series<?> s) {
        return s.yAxis;
    }

    public List<SeriesStacker> getSeriesStackers() {
        return stackers;
    }

    /**
     * A series' data, visibility or stacking changed: the series are grouped by their axes
     * again, the axes take the new data ranges and the chart is drawn again. The GL surface's
     * thread reads the groups too, so they change under the renderer's lock.
     */
    void onSeriesDataChanged(Series<?> changed) {
        synchronized (ChartRenderer.lock) {
            regroupSeries();
        }
        // Axis ranges are computed outside the lock, from the stackers just rebuilt.
        for (Axis<?, ?> axis : xDetail.axes) {
            updateAxisRange(axis);
        }
        for (Axis<?, ?> axis : yDetail.axes) {
            updateAxisRange(axis);
        }
        redrawChart();
    }

    private void regroupSeries() {
        stackers.clear();
        for (Series<?> each : series) {
            // Only Cartesian series are grouped; others are skipped here but still marked dirty
            // below.
            if (!(each instanceof CartesianSeries)) {
                continue;
            }
            SeriesStacker stacker = null;
            // The loop doesn't break, so when several stackers apply, the last one in the list
            // takes the series.
            for (SeriesStacker candidate : stackers) {
                if (candidate.appliesTo((CartesianSeries<?>) each, each.xAxis, each.yAxis)) {
                    stacker = candidate;
                }
            }
            if (stacker == null) {
                // No stacker applies, so a new one is started for the series' axis pair.
                stacker = new SeriesStacker(each.xAxis, each.yAxis);
                stackers.add(stacker);
            }
            stacker.add((CartesianSeries<?>) each);
        }
        for (SeriesStacker stacker : stackers) {
            stacker.rebuildStacks();
        }
        for (Series<?> each : series) {
            // Every series' renderer is marked dirty, whether or not it changed; layoutSeries
            // marks them clean again.
            each.renderer.markDirty();
        }
    }

    private void updateAxisRange(Axis<?, ?> axis) {
        // Starts empty and takes the union of what every stacker reports for this axis, whatever
        // axes the stacker was built for.
        NumberRange range = new NumberRange();
        for (SeriesStacker stacker : stackers) {
            range.unionWith(stacker.getRange(axis));
        }
        axis.updateDataRange(range);
    }

    /**
     * Lays out the series for drawing: bars and columns are placed along their axes, then each
     * group of series fills its renderers' buffers.
     */
    void layoutSeries() {
        synchronized (ChartRenderer.lock) {
            layoutSeriesLocked();
        }
    }

    private void layoutSeriesLocked() {
        for (Series<?> each : series) {
            if (each instanceof CartesianSeries) {
                // Each series is offered every axis, not just its own; the base
                // CartesianSeries.layoutBars does nothing.
                for (Axis<?, ?> axis : xDetail.axes) {
                    ((CartesianSeries<?>) each).layoutBars(axis);
                }
                for (Axis<?, ?> axis : yDetail.axes) {
                    ((CartesianSeries<?>) each).layoutBars(axis);
                }
            }
        }
        for (SeriesStacker stacker : stackers) {
            stacker.update();
        }
        for (Series<?> each : series) {
            // Renderers are marked clean only once all stackers have filled them.
            each.renderer.markClean();
        }
    }

    // ---- state ----

    /** Applies the style, then lays out and draws the chart again. */
    @Override
    public void redrawChart() {
        setBackgroundColor(style.getBackgroundColor());
        layoutView.applyStyle(style);
        // requestLayout leads through onMeasure to onLayout, which clears this flag again.
        needsLayout = true;
        layoutView.requestLayout();
        layoutView.invalidate();
    }

    public boolean needsLayout() {
        return needsLayout;
    }

    /** Whether a series is being updated or animated. */
    public boolean isBusy() {
        for (Series<?> each : series) {
            if (each.isAnimating()) {
                return true;
            }
            if (each instanceof CartesianSeries) {
                SeriesUpdateListener listener = ((CartesianSeries<?>) each).pendingUpdate;
                if (listener != null && listener.isBusy(each)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether any axis can be panned or zoomed by gestures. */
    public boolean isInteractive() {
        for (Axis<?, ?> axis : xDetail.axes) {
            if (axis.isGestureEnabled()) {
                return true;
            }
        }
        for (Axis<?, ?> axis : yDetail.axes) {
            if (axis.isGestureEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Rect getPlotAreaRect() {
        // A copy, so callers can't move the plot area's bounds.
        return new Rect(layoutView.bounds);
    }

    @Override
    public ChartStyle getStyle() {
        return style;
    }

    @Override
    public Crosshair getCrosshair() {
        return crosshair;
    }

    @Override
    public AnnotationsManager getAnnotationsManager() {
        return annotationsManager;
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        // The previous listener is removed first, so this method keeps at most one registered;
        // null only clears it.
        if (gestureListener != null) {
            layoutView.removeGestureListener(gestureListener);
        }
        gestureListener = listener;
        if (listener != null) {
            layoutView.addGestureListener(listener);
        }
    }

    @Override
    public void setOnInternalLayoutListener(OnInternalLayoutListener listener) {
        internalLayoutListener = listener;
    }

    @Override
    public void setOnTickMarkUpdateListener(OnTickMarkUpdateListener listener) {
        onTickMarkUpdateListener = listener;
    }

    public void onPause() {
        layoutView.onPause();
    }

    public void onResume() {
        layoutView.onResume();
    }

    /** A snapshot of the plot area is drawn behind the next frame. */
    public void onSnapshotTaken(Bitmap bitmap) {
        layoutView.setCachedBitmap(bitmap);
    }

    public void onSeriesAnimationFinished(Series<?> finished) {
        redrawChart();
    }

    // ---- gestures, with points relative to the plot area ----

    public void handleSingleTouchDown(PointF point) {
        // Any touch stops a running fling or pinch momentum.
        stopMomentum();
    }

    public void handleSingleTouchUp(PointF point) {
    }

    public void handleDoubleTapDown(PointF point) {
    }

    public void handleDoubleTapUp(PointF point) {
    }

    /** A long touch shows the crosshair, where the chart has one. */
    public void handleLongTouchDown(PointF point) {
        if (crosshair != null) {
            crosshair.showAt(point);
        }
    }

    public void handleLongTouchUp(PointF point) {
        if (crosshair != null) {
            crosshair.hide();
        }
    }

    /** Pans the axes by the drag from start to end. */
    public void handleSwipe(PointF start, PointF end) {
        // The drag's offset in pixels: from (100, 200) to (130, 180) pans x by 30 and y by 20.
        panBy(end.x - start.x, end.y - start.y);
    }

    private void panBy(float dx, float dy) {
        for (Axis<?, ?> axis : xDetail.axes) {
            axis.pan(dx);
        }
        for (Axis<?, ?> axis : yDetail.axes) {
            // pixels grow downwards, values upwards
            axis.pan(-dy);
        }
    }

    /**
     * A fling keeps the axes with momentum panning moving, slowing down, for up to a second.
     */
    public void handleSwipeEnd(PointF point, boolean flinged, final VectorF velocity) {
        // A swipe that ends without a fling starts no momentum.
        if (!flinged) {
            return;
        }
        stopMomentum();
        // About one frame at 60 per second; 60 frames puts the limit just under a second (0.96 s).
        final long frameMillis = 16;
        momentum = new Runnable() {
            private float vx = velocity.x;
            private float vy = velocity.y;
            private int frames = 0;

            @Override
            public void run() {
                for (Axis<?, ?> axis : xDetail.axes) {
                    if (axis.isMomentumPanningEnabled()) {
                        // Velocity in pixels per second times the frame's length: 1000 px/s pans
                        // 16 px in the first frame.
                        axis.pan(vx * frameMillis / 1000f);
                    }
                }
                for (Axis<?, ?> axis : yDetail.axes) {
                    if (axis.isMomentumPanningEnabled()) {
                        axis.pan(-vy * frameMillis / 1000f);
                    }
                }
                // Decays by a tenth each frame: from 1000 px/s the speed falls to 9.7 after 44
                // frames, below the 10 px/s floor, so that fling stops there.
                vx *= 0.9f;
                vy *= 0.9f;
                if (++frames < 60 && Math.max(Math.abs(vx), Math.abs(vy)) > 10f) {
                    // Re-posts itself; stopMomentum removes it from the handler's queue.
                    handler.postDelayed(this, frameMillis);
                }
            }
        };
        handler.post(momentum);
    }

    private void stopMomentum() {
        if (momentum != null) {
            handler.removeCallbacks(momentum);
            momentum = null;
        }
    }

    /**
     * After a pinch the axes with momentum zooming go on zooming by a quarter of the pinch's last
     * step, less each frame, for up to a second.
     */
    void handlePinchEnd(final PointF centre, final float lastScaleX, final float lastScaleY) {
        stopMomentum();
        final long frameMillis = 16;
        momentum = new Runnable() {
            // A pinch whose last step scaled by 1.2 starts at 1.05; the step's distance from 1
            // then shrinks by a fifth each frame.
            private float scaleX = 1 + (lastScaleX - 1) / 4;
            private float scaleY = 1 + (lastScaleY - 1) / 4;
            private int frames = 0;

            @Override
            public void run() {
                for (Axis<?, ?> axis : xDetail.axes) {
                    if (axis.isMomentumZoomingEnabled()) {
                        // Adding the plot area's edge turns the plot-relative centre into the
                        // coordinates of layoutView.bounds.
                        axis.zoom(scaleX, centre.x + layoutView.bounds.left);
                    }
                }
                for (Axis<?, ?> axis : yDetail.axes) {
                    if (axis.isMomentumZoomingEnabled()) {
                        axis.zoom(scaleY, centre.y + layoutView.bounds.top);
                    }
                }
                scaleX = 1 + (scaleX - 1) * 0.8f;
                scaleY = 1 + (scaleY - 1) * 0.8f;
                // From 1.05 the step is still 0.00113 from 1 after 17 frames and 0.0009 after 18,
                // so that zoom ends after 18 frames.
                if (++frames < 60 && Math.max(Math.abs(scaleX - 1), Math.abs(scaleY - 1)) > 0.001f) {
                    handler.postDelayed(this, frameMillis);
                }
            }
        };
        handler.post(momentum);
    }

    /** Zooms the axes about the pinch centre, relative to the plot area. */
    void handlePinch(PointF centre, float scaleX, float scaleY) {
        // Unlike the momentum runnable, no axis flag is checked here: every axis is asked to zoom.
        for (Axis<?, ?> axis : xDetail.axes) {
            axis.zoom(scaleX, centre.x + layoutView.bounds.left);
        }
        for (Axis<?, ?> axis : yDetail.axes) {
            axis.zoom(scaleY, centre.y + layoutView.bounds.top);
        }
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes an exact spec as given, caps the suggested minimum by an at-most spec,
        // and uses the minimum as is when unspecified.
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The layout view is measured to exactly the chart's own size.
        layoutView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Lays out the plot. The internal layout listener is told when the plot area has moved or
     * changed size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // layoutView fills the chart, in the chart's own coordinates starting at 0, 0.
        layoutView.layout(0, 0, r - l, b - t);
        needsLayout = false;
        // The first layout compares against an empty Rect, so a non-empty plot area is reported
        // then; the copy is kept even with no listener, so a listener set later hears only of the
        // next change.
        if (!lastPlotArea.equals(layoutView.bounds)) {
            lastPlotArea.set(layoutView.bounds);
            if (internalLayoutListener != null) {
                internalLayoutListener.onInternalLayout(this);
            }
        }
    }
}
