package com.rentavan.charts;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Interprets touch events and translates them to a touchUp, touchDown, and swipe (drag) gesture.
 */
public class GestureHandler {

    private final ChartView chart;
    private SingleTouchAction singleTouchAction;
    private DoubleTapAction doubleTapAction;
    private LongTouchAction longTouchAction;
    private final TouchConfiguration config;
    private boolean swiping = false;
    private final ShinobiChart.OnGestureListener listener;
    /**
     * Holds actions whose onStart has already run and whose finish is still owed. Touch up calls
     * finish on each in insertion order; a swipe, a cancel or a long touch drops them without
     * calling finish.
     */
    private final Queue<GestureAction> pendingActions = new ConcurrentLinkedQueue<GestureAction>();
    private final Handler handler;

    /**
     * Creates a new {@link GestureHandler} for use with the passed-in chart.
     * 
     * @param chartView The {@link ChartView} for which to handle gestures.
     */
    public GestureHandler(ChartView chartView, ShinobiChart.OnGestureListener gestureListener,
            TouchConfiguration chartConfig) {
        chart = chartView;
        listener = gestureListener;
        config = chartConfig;
        // Bound to the main looper, so the delayed long touch always runs on the main thread,
        // whichever thread builds this handler.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Base class for all <code>GestureActions</code>.
     * 
     */
    public static abstract class GestureAction implements Runnable {

        public GestureAction(ChartView chart, PointF point, Queue<GestureAction> queue,
                ShinobiChart.OnGestureListener listener) {
            this.chart = chart;
            this.point = point;
            this.queue = queue;
            this.listener = listener;
        }

        /**
         * onStart runs before the action is queued, so finish is only ever owed for an action that
         * has started.
         */
        public void run() {
            onStart();
            queue.add(this);
        }

        /**
         * Start any work here...
         */
        public abstract void onStart();

        /**
         * End any work here.
         */
        public abstract void finish();

        public final ChartView chart;
        public final PointF point;
        public final Queue<GestureAction> queue;
        public final ShinobiChart.OnGestureListener listener;

    }

    public static class SingleTouchAction extends GestureAction {

        public SingleTouchAction(ChartView chart, PointF point, Queue<GestureAction> queue,
                ShinobiChart.OnGestureListener listener) {
            super(chart, point, queue, listener);
        }

        @Override
        public void onStart() {
            chart.handleSingleTouchDown(point);
            listener.onSingleTouchDown(chart, point);
        }
        
        @Override
        public void finish() {
            chart.handleSingleTouchUp(point);
            listener.onSingleTouchUp(chart, point);
        }

    }

    public static class LongTouchAction extends GestureAction {

        public LongTouchAction(ChartView chart, PointF point, Queue<GestureAction> queue,
                ShinobiChart.OnGestureListener listener) {
            super(chart, point, queue, listener);
        }

        @Override
        public void run() {
            super.run();
        }

        @Override
        public void onStart() {
            chart.handleLongTouchDown(point);
            listener.onLongTouchDown(chart, point);
            // Runs before super.run queues this action. The pending single touch is dropped
            // without its finish, and the long touch's own finish becomes the only one left for
            // touch up.
            queue.clear();
        }

        @Override
        public void finish() {
            chart.handleLongTouchUp(point);
            listener.onLongTouchUp(chart, point);
        }

    }

    public static class DoubleTapAction extends GestureAction {

        public DoubleTapAction(ChartView chart, PointF point, Queue<GestureAction> queue,
                ShinobiChart.OnGestureListener listener) {
            super(chart, point, queue, listener);
        }

        @Override
        public void onStart() {
            chart.handleDoubleTapDown(point);
            listener.onDoubleTapDown(chart, point);
        }
        
        @Override
        public void finish() {
            chart.handleDoubleTapUp(point);
            listener.onDoubleTapUp(chart, point);
        }

    }

    /**
     * Starts a double tap if the touch follows a previous one quickly enough, otherwise starts a
     * single touch and schedules a long touch.
     * 
     * @param tracker the tracker of the touching pointer
     */
    private void handleTouchDown(PointerTracker tracker) {
        long duration = tracker.getDuration();

        // A duration of zero or less never counts as a double tap. No long touch is scheduled for
        // a double tap.
        if (duration > 0 && duration < config.doubleTapTimeout) {
            doubleTapAction = new DoubleTapAction(chart, tracker.getFirstSample().point,
                    pendingActions, listener);
            doubleTapAction.run();
        } else {
            singleTouchAction = new SingleTouchAction(chart, tracker.getFirstSample().point,
                    pendingActions, listener);
            singleTouchAction.run();
            longTouchAction = new LongTouchAction(chart, tracker.getFirstSample().point,
                    pendingActions, listener);
            // Cancelled by a swipe, a touch up, a cancel or cancelLongPress. If it fires first, it
            // replaces the pending single touch.
            handler.postDelayed(longTouchAction, config.longPressTimeout);
        }
    }

    /**
     * Applies drag to the chart if the criteria for doing so are satisfied.
     * 
     */
    private void handleTouchMove(PointerTracker tracker) {
        boolean wasSwiping = swiping;
        // Once true, swiping stays true until touch up or a cancel, because isSwipeStarted keeps
        // returning true while it is set.
        swiping = isSwipeStarted(tracker.getCurrentDisplacement().getMaxAbsComponent());
        if (swiping) {
            // A swipe cancels the long touch and drops pending actions, so no touch-up callbacks
            // follow a swipe.
            handler.removeCallbacks(longTouchAction);
            pendingActions.clear();
            // The first swipe step measures from the first sample, so movement made below the
            // threshold is not lost. For example, with a threshold of 10 and a move to 12, the
            // step covers all 12. Later steps measure from the current sample, which
            // setCurrentToLast moves forward.
            PointF startPointF = wasSwiping ? tracker.getCurrentSample().point : tracker.getFirstSample().point;
            chart.handleSwipe(startPointF, tracker.getLastSample().point);
            listener.onSwipe(chart, startPointF, tracker.getLastSample().point);
            tracker.setCurrentToLast();
        }
    }

    private void handleTouchUp(PointerTracker tracker) {
        handler.removeCallbacks(longTouchAction);
        swiping = false;
        // Swipe end is only reported if the drag passed the threshold. It counts as a fling when
        // the largest velocity component is strictly above flingVelocityThreshold.
        if (tracker.exceedsThreshold(config.getActiveSlop())) {
            VectorF velocity = tracker.getVelocity();
            boolean overThresholdVelocity = velocity.getMaxAbsComponent() > config.minFlingVelocity;
            chart.handleSwipeEnd(tracker.getLastSample().point, overThresholdVelocity, velocity);
            listener.onSwipeEnd(chart, tracker.getLastSample().point, overThresholdVelocity,
                    velocity);
        }
        // Pending actions are finished before the tracker is cleared.
        flushPendingActions();
        tracker.clear();
    }

    /**
     * Cancels the scheduled long touch and drops any pending actions.
     */
    private void reset() {
        handler.removeCallbacks(longTouchAction);
        swiping = false;
        pendingActions.clear();
    }

    private void flushPendingActions() {
        while (!pendingActions.isEmpty()) {
            pendingActions.poll().finish();
        }
    }

    /**
     * We are swiping if we were swiping before or if the current threshold for gesture detection is exceeded.
     * 
     * @param displacement the largest component of the current displacement
     * @return <code>true</code> if the Swipe has moved past the drag threshold, <code>false</code> otherwise.
     */
    private boolean isSwipeStarted(float displacement) {
        return swiping || displacement > config.getActiveSlop();
    }
    
    /**
     * Interprets a change of the tracked pointer's phase and updates behaviour.
     * 
     * @return <code>true</code> if the change started, continued or ended a gesture
     */
    public boolean dispatchEvent(int lastPhase, int currentPhase, PointerTracker tracker) {
        // Only the phase changes 0 to 1, 1 to 1 and 1 to 0 return true. A change from 1 to 2
        // resets and returns false, and any other pair is ignored.
        if (lastPhase == 0 && currentPhase == 1) {
            // start a new gesture
            handleTouchDown(tracker);
            return true;
        } else if (lastPhase == 1 && currentPhase == 1) {
            // continue the gesture
            handleTouchMove(tracker);
            return true;
        } else if (lastPhase == 1 && currentPhase == 0) {
            // end the gesture
            handleTouchUp(tracker);
            return true;
        }
        
        if (lastPhase == 1 && currentPhase == 2) {
            // cancel the gesture and clean up
            reset();
        }
        return false;
    }

    /**
     * Cancels only the scheduled long touch. Pending actions and the swipe state stay as they are.
     */
    public void cancelLongPress() {
        handler.removeCallbacks(longTouchAction);
    }

}
