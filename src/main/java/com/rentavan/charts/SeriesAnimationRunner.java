/*
 * Drives a series change in two phases and reports its start, end and cancel to
 * SeriesAnimationObservers. create builds the first phase from a FirstPhasePlan and adds listeners
 * that mark the changed series as animating in the SeriesAnimationHandler, announce the start,
 * mark them as done at the end, and apply the action's change to all series. A further listener on
 * the first phase builds a second runner from a SecondPhasePlan, which tracks state again, marks
 * renderers dirty and reports the end through the first runner's observers. Observers therefore
 * hear onStart from the first runner, onEnd from the second, and onCancel from either.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public class SeriesAnimationRunner extends AnimationRunner<Object> {

    public static interface SeriesAnimationObserver {
        void onStart(SeriesAnimationRunner runner);
        void onEnd(SeriesAnimationRunner runner);
        void onCancel(SeriesAnimationRunner runner);
    }

    private final List<SeriesAnimationObserver> observers = new ArrayList<>();
    /**
     * The changed series this runner covers; SeriesAnimationFactory uses them to skip series
     * already taken.
     */
    private final List<Series<?>> series;

    private SeriesAnimationRunner(Animation<Object> animation, long duration, List<Series<?>> series) {
        super(animation, duration);
        this.series = series;
    }

    public static SeriesAnimationRunner create(final List<Series<?>> allSeries,
                                               final List<Series<?>> changedSeries,
                                               SeriesAnimator.SeriesAction animatorAction,
                                               SeriesAnimationCreator<?, ?> creator,
                                               long duration,
                                               final SeriesAnimationHandler handler) {
        // The first-phase plan supplies both the animation and the duration handed to the super
        // constructor.
        AnimationPlan firstPlan = new FirstPhasePlan(
                allSeries, changedSeries, animatorAction, creator, duration);

        final SeriesAnimationRunner animationRunner = new SeriesAnimationRunner(
                firstPlan.getAnimation(), firstPlan.getDuration(), changedSeries);

        // add listeners to first phase
        animationRunner.addListener(
                new AnimatingListener(changedSeries, handler, AnimationState.ANIMATING));
        animationRunner.addListener(new StartNotifier(animationRunner));
        animationRunner.addListener(
                new NotAnimatingListener(changedSeries, handler, AnimationState.NOT_ANIMATING));
        // RemovalListener gets allSeries, the group limited to the caller's input list, not
        // changedSeries.
        animationRunner.addListener(new RemovalListener(animatorAction, allSeries));
        // The second phase is built only from onAnimationEnd; this listener's cancel callback does
        // nothing.
        animationRunner.addListener(new EmptyListener() {
            @Override
            public void onAnimationEnd(Animation<Object> animation) {
                AnimationPlan secondPlan = new SecondPhasePlan(
                        allSeries, changedSeries, animatorAction, creator, duration);
                AnimationRunner<Object> secondRunner = new AnimationRunner<Object>(
                        secondPlan.getAnimation(), secondPlan.getDuration());

                // add listeners to second phase
                secondRunner.addListener(new AnimatingListener(
                        changedSeries, handler, AnimationState.ANIMATING));
                secondRunner.addListener(new SeriesEndListener(changedSeries));
                secondRunner.addListener(new NotAnimatingListener(
                        changedSeries, handler, AnimationState.NOT_ANIMATING));

                // EndNotifier points at the first runner, so observers registered there hear the
                // end of the second phase.
                secondRunner.addListener(new EndNotifier(animationRunner));
        
                secondRunner.start();
            }
        });

        return animationRunner;
    }

    public static void dispatchStart(SeriesAnimationRunner runner) {
        runner.notifyStart();
    }

    public static void dispatchCancel(SeriesAnimationRunner runner) {
        runner.notifyCancel();
    }

    public static void dispatchEnd(SeriesAnimationRunner runner) {
        runner.notifyEnd();
    }

    /**
     * Observers are called in the order they were added.
     */
    private void notifyStart() {
        for (SeriesAnimationObserver observer : observers) {
            observer.onStart(this);
        }
    }

    private void notifyEnd() {
        for (SeriesAnimationObserver observer : observers) {
            observer.onEnd(this);
        }
    }

    private void notifyCancel() {
        for (SeriesAnimationObserver observer : observers) {
            observer.onCancel(this);
        }
    }

    public void addObserver(SeriesAnimationObserver observer) {
        observers.add(observer);
    }

    /**
     * True if the handler reports any one covered series as animating; an empty series list gives
     * false.
     */
    public boolean isAnimating(SeriesAnimationHandler handler) {
        for (Series<?> series : this.series) {
            if (handler.isAnimating(series)) {
                return true;
            }
        }
        return false;
    }

    public List<Series<?>> getSeries() {
        return series;
    }

    /**
     * With a private constructor, only classes nested here, including the anonymous one in create,
     * can extend it; each subclass overrides just the callbacks it needs.
     */
    public static abstract class EmptyListener implements AnimationRunner.Listener<Object> {
        private EmptyListener() {
        }

        @Override
        public void onAnimationCancel(Animation<Object> animation) {

        }

        @Override
        public void onAnimationEnd(Animation<Object> animation) {

        }

        @Override
        public void onAnimationStart(Animation<Object> animation) {

        }
    }

    public static class EndNotifier extends EmptyListener {
        private final SeriesAnimationRunner runner;

        public EndNotifier(SeriesAnimationRunner runner) {
            this.runner = runner;
        }

        @Override
        public void onAnimationCancel(Animation<Object> animation) {
            SeriesAnimationRunner.dispatchCancel(runner);
        }

        @Override
        public void onAnimationEnd(Animation<Object> animation) {
            SeriesAnimationRunner.dispatchEnd(runner);
        }
    }

    public static class SeriesEndListener extends EmptyListener {
        private final List<Series<?>> series;

        public SeriesEndListener(List<Series<?>> series) {
            this.series = series;
        }

        /**
         * At the end of the second phase, under the renderer lock, every changed series has its
         * renderer marked dirty and its listeners told of the new state.
         */
        @Override
        public void onAnimationEnd(Animation<Object> animation) {
            synchronized (ChartRenderer.lock) {
                for (Series<?> each : series) {
                    each.renderer.markDirty();
                    each.changeNotifier.notifyStateChanged(each);
                }
            }
        }
    }

    public static class RemovalListener extends EmptyListener {
        private final SeriesAnimator.SeriesAction animator;
        private final List<Series<?>> series;

        public RemovalListener(SeriesAnimator.SeriesAction animator, List<Series<?>> series) {
            this.animator = animator;
            this.series = series;
        }

        @Override
        public void onAnimationEnd(Animation<Object> animation) {
            // Applies the action's change once the first phase has finished; for ChartSeriesAction
            // this is where series leave the chart.
            animator.applyChange(series);
        }
    }

    public static class StartNotifier extends EmptyListener {
        private final SeriesAnimationRunner runner;

        public StartNotifier(SeriesAnimationRunner runner) {
            this.runner = runner;
        }

        @Override
        public void onAnimationCancel(Animation<Object> animation) {
            SeriesAnimationRunner.dispatchCancel(runner);
        }

        @Override
        public void onAnimationStart(Animation<Object> animation) {
            SeriesAnimationRunner.dispatchStart(runner);
        }
    }

    /**
     * On start, moves every series to the given state; create passes ANIMATING.
     */
    public static class AnimatingListener extends SeriesStateListener {
        private final AnimationState state;

        public AnimatingListener(List<Series<?>> series, SeriesAnimationHandler stateTracker,
                                 AnimationState state) {
            super(series, stateTracker);
            this.state = state;
        }

        @Override
        public void onAnimationStart(Animation<Object> animation) {
            for (Series<?> each : series) {
                updateState(each, state);
            }
        }
    }

    /**
     * On end, moves every series to the given state; create passes NOT_ANIMATING.
     */
    public static class NotAnimatingListener extends SeriesStateListener {
        private final AnimationState state;

        public NotAnimatingListener(List<Series<?>> series, SeriesAnimationHandler stateTracker,
                                    AnimationState state) {
            super(series, stateTracker);
            this.state = state;
        }

        @Override
        public void onAnimationEnd(Animation<Object> animation) {
            for (Series<?> each : series) {
                updateState(each, state);
            }
        }
    }

    public static abstract class SeriesStateListener extends EmptyListener {
        public final List<Series<?>> series;
        public final SeriesAnimationHandler stateTracker;

        public SeriesStateListener(List<Series<?>> series, SeriesAnimationHandler stateTracker) {
            this.series = series;
            this.stateTracker = stateTracker;
        }

        /**
         * Any state other than ANIMATING is treated as the end of an animation.
         */
        public void updateState(Series<?> series, AnimationState state) {
            if (state == AnimationState.ANIMATING) {
                stateTracker.onAnimationStart(series);
            } else {
                stateTracker.onAnimationEnd(series);
            }
        }

        /**
         * A cancel ends tracking for every series, whichever subclass is in use, so the handler
         * does not keep them marked as animating.
         */
        @Override
        public void onAnimationCancel(Animation<Object> animation) {
            for (Series<?> series : series) {
                stateTracker.onAnimationEnd(series);
            }
        }
    }
}
