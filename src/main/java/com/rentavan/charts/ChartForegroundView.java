/*
 * Draws the series and then the crosshair, clipped to the chart bounds, and paints a centred
 * overlay over the children when the setting is on. Gesture listeners are registered on a
 * GestureDispatcher that is also given to the TouchHandler. Every touch event is shifted by the
 * stored offsets before the handler sees it.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Foreground layer of the plot area: lays out the crosshair and the annotations in front of the data,
 * and passes touch events on to the touch handler.
 */
public class ChartForegroundView extends ViewGroup {

    public final ChartLayoutView chart;

    private final GestureDispatcher gestureDetector;
    private final TouchHandler touchHandler;

    /**
     * This stays null unless CenterOverlaySettings was enabled when this view was built.
     */
    private final CenterOverlayView centerOverlayView;

    /**
     * Both offsets start at zero and are added to every touch event location.
     */
    private float offsetX = 0;
    private float offsetY = 0;

    public ChartForegroundView(final Context context, final ChartLayoutView chart) {
        super(context);
        setWillNotDraw(false);

        this.chart = chart;

        gestureDetector = new GestureDispatcher(chart.chart);

        touchHandler = new TouchHandler(chart.chart, gestureDetector);

        centerOverlayView = CenterOverlaySettings.isEnabled() ? new CenterOverlayView(context) : null;
    }

    public void addGestureListener(final ShinobiChart.OnGestureListener onGestureListener) {
        gestureDetector.addGestureListener(onGestureListener);
    }

    public void removeGestureListener(final ShinobiChart.OnGestureListener onGestureListener) {
        gestureDetector.removeGestureListener(onGestureListener);
    }

    public void resetTouchState() {
        touchHandler.resetTouchState();
    }

    public void addGestureListenerForPan(final ShinobiChart.OnGestureListener onGestureListener) {
        gestureDetector.addGestureListenerForPan(onGestureListener);
    }

    public void removeGestureListenerForPan(final ShinobiChart.OnGestureListener onGestureListener) {
        gestureDetector.removeGestureListenerForPan(onGestureListener);
    }
    
    @Override
    public void dispatchDraw(Canvas canvas){
    	// The overlay is drawn after the children, so it appears above them.
    	super.dispatchDraw(canvas);
    	if (CenterOverlaySettings.isEnabled()) {
    		drawCenterOverlay(canvas);
    	}
    }

    private void drawCenterOverlay(Canvas canvas) {
        // For example, bounds with left 100 and width 400 give a centre x of 300. An overlay 50
        // wide then starts at 275.
        int chartCenterX = chart.bounds.left + (chart.bounds.width() / 2);
        int chartCenterY = chart.bounds.top + (chart.bounds.height() / 2);
        int overlayLeft = chartCenterX - (centerOverlayView.getWidth() / 2);
        int overlayTop = chartCenterY - (centerOverlayView.getHeight() / 2);

        // save and restore stop the translation from affecting anything drawn afterwards.
        canvas.save();
        canvas.translate(overlayLeft, overlayTop);
        centerOverlayView.draw(canvas);
        canvas.restore();
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.clipRect(chart.bounds);
        // The series is drawn before the crosshair, so the crosshair sits on top.
        chart.drawSeries(canvas);
        chart.drawCrosshair(canvas);
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        Crosshair crosshair = chart.chart.crosshair;
        // The crosshair can be null, and in that case layout is skipped for it.
        if (crosshair != null) {
            crosshair.layout(chart.bounds.left, chart.bounds.top, chart.bounds.right, chart.bounds.bottom);
        }

        chart.chart.annotationsManager.layoutAnnotations(chart.bounds.left, chart.bounds.top, chart.bounds.right, chart.bounds.bottom, Annotation.Position.IN_FRONT_OF_DATA);
        if (CenterOverlaySettings.isEnabled()) {
            // Centres the overlay within the same bounds used for the crosshair and front
            // annotations.
            centerOverlayView.layoutIn(chart.bounds.left, chart.bounds.top, chart.bounds.right, chart.bounds.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST lets the crosshair and annotations be smaller than the view, but not larger.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

        Crosshair crosshair = chart.chart.crosshair;
        if (crosshair != null) {
            crosshair.measure(widthMeasureSpec, heightMeasureSpec);
        }

        chart.chart.annotationsManager.measureAnnotations(widthMeasureSpec, heightMeasureSpec, Annotation.Position.IN_FRONT_OF_DATA);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is moved in place, so super.onTouchEvent also gets the shifted coordinates.
        event.offsetLocation(offsetX, offsetY);
        // super.onTouchEvent runs only when the touch handler returns false.
        return touchHandler.onTouchEvent(event) || super.onTouchEvent(event);
    }

}
