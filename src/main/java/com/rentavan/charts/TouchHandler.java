/*
 * Runs a small state machine over the plot's MotionEvents: IDLE, ONE_FINGER after the first finger
 * lands, PINCH once a second finger joins, and LIFTING after a pinch finger lifts. In ONE_FINGER,
 * each event goes to the GestureHandler with the first pointer's tracker. In PINCH, each move
 * zooms and pans the chart and is reported to the GestureDispatcher. Every event first feeds the
 * shared velocity tracker and the two-pointer registry, before the switch runs.
 */
package com.rentavan.charts;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Turns the touch events of the plot area into gestures: one finger goes to a
 * {@link GestureHandler} (touches, taps, long touches and swipes), two fingers pinch to zoom and
 * drag to pan. Points are relative to the plot area.
 */
public class TouchHandler {

    private static final int IDLE = 0;
    private static final int ONE_FINGER = 1;
    private static final int PINCH = 2;
    private static final int LIFTING = 3;

    private final ChartView chart;
    private final GestureDispatcher dispatcher;
    private final VelocityTrackerHolder velocityTrackers = new VelocityTrackerHolder();
    private final PointerTrackerRegistry registry = new PointerTrackerRegistry(2, velocityTrackers);
    private final GestureHandler gestureHandler;
    private int state = IDLE;
    private final PointF lastCentre = new PointF();
    private float lastSpanX;
    private float lastSpanY;
    private float lastScaleX = 1f;
    private float lastScaleY = 1f;

    public TouchHandler(ChartView chart, GestureDispatcher dispatcher) {
        this.chart = chart;
        this.dispatcher = dispatcher;
        this.gestureHandler = new GestureHandler(chart, dispatcher, chart.touchConfiguration);
    }

    public boolean onTouchEvent(MotionEvent event) {
        velocityTrackers.obtainVelocityTracker().addMovement(event);
        // This is read before the registry takes the event, so it is the tracker as it stood
        // before this event. On ACTION_DOWN the tracker is fetched again below.
        PointerTracker first = registry.getActiveTracker(0);
        registry.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = ONE_FINGER;
                gestureHandler.dispatchEvent(0, 1, registry.getActiveTracker(0));
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == ONE_FINGER && first != null) {
                    gestureHandler.dispatchEvent(1, 1, first);
                } else if (state == PINCH && event.getPointerCount() >= 2) {
                    pinch(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (state == ONE_FINGER && first != null) {
                    gestureHandler.dispatchEvent(1, 0, first);
                }
                state = IDLE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (state == ONE_FINGER && event.getPointerCount() == 2) {
                    if (first != null) {
                        gestureHandler.dispatchEvent(1, 2, first);
                    }
                    state = PINCH;
                    startPinch(event);
                    dispatcher.onSecondTouchDown(chart, point(event, 0), point(event, 1));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // LIFTING is left only by ACTION_UP or a cancel, and ACTION_MOVE acts only in
                // ONE_FINGER and PINCH, so the finger left after a pinch drives no gestures.
                if (state == PINCH) {
                    dispatcher.onSecondTouchUp(chart, point(event, 0), point(event, 1));
                    // Copies of lastCentre are passed because startPinch and pinch overwrite it in
                    // place.
                    dispatcher.onPinchEnd(chart, new PointF(lastCentre.x, lastCentre.y), false, new PointF());
                    // The chart gets the scale of the last move only, not the product of the
                    // scales over the whole pinch.
                    chart.handlePinchEnd(new PointF(lastCentre.x, lastCentre.y), lastScaleX, lastScaleY);
                    state = LIFTING;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (state == ONE_FINGER && first != null) {
                    gestureHandler.dispatchEvent(1, 2, first);
                }
                // Besides going IDLE, this cancels a pending long press and clears the registry
                // and velocity tracker; the ACTION_UP branch does none of this.
                resetTouchState();
                break;
            default:
                break;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private static PointF point(MotionEvent event, int index) {
        return new PointF(event.getX(index), event.getY(index));
    }

    private void startPinch(MotionEvent event) {
        lastCentre.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
        lastSpanX = Math.abs(event.getX(0) - event.getX(1));
        lastSpanY = Math.abs(event.getY(0) - event.getY(1));
        // Reset so that a pinch ending before any move reports a scale of 1 on both axes.
        lastScaleX = 1f;
        lastScaleY = 1f;
    }

    /**
     * Zooms each axis by how much the fingers' spread along it changed, about their centre, and
     * pans by how far the centre moved. A spread under the touch slop leaves that axis' zoom.
     */
    private void pinch(MotionEvent event) {
        PointF centre = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
        float spanX = Math.abs(event.getX(0) - event.getX(1));
        float spanY = Math.abs(event.getY(0) - event.getY(1));
        int slop = chart.touchConfiguration.touchSlop;
        // Each ratio is taken against the previous move. With a slop of 8, spans of 100 then 120
        // give 1.2. If either span is 8 or less, that axis keeps scale 1, which also keeps the
        // divisor above zero for any slop of zero or more.
        float scaleX = lastSpanX > slop && spanX > slop ? spanX / lastSpanX : 1f;
        float scaleY = lastSpanY > slop && spanY > slop ? spanY / lastSpanY : 1f;
        // The pan uses the old and new centres before lastCentre is updated below; the zoom then
        // centres on the new point.
        chart.handleSwipe(lastCentre, centre);
        chart.handlePinch(centre, scaleX, scaleY);
        dispatcher.onPinch(chart, new PointF(lastCentre.x, lastCentre.y), centre, new PointF(scaleX, scaleY));
        // These are stored for the next move, so spreads of 100, 120 and 150 give scales of 1.2
        // and then 1.25.
        lastCentre.set(centre);
        lastSpanX = spanX;
        lastSpanY = spanY;
        lastScaleX = scaleX;
        lastScaleY = scaleY;
    }

    public void resetTouchState() {
        state = IDLE;
        gestureHandler.cancelLongPress();
        registry.reset();
        velocityTrackers.recycle();
    }
}
