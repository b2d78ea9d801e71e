/*
 * Runs a two-phase change of a group of related series on a ChartView. create gathers the related,
 * common and currently visible series and builds a SeriesAnimationResolver; prepareAnimation
 * queues each visible series' exit animation into one AnimationSet; start runs it. When that first
 * phase ends, ShowSeriesListener asks the resolver to apply its changes and starts a second set of
 * entry animations, and RemoveSeriesListener then clears each series' current animation and
 * reports every common series to the host as finished. Calls must go create, prepareAnimation,
 * then start, because runner is only set in prepareAnimation; series animation state is changed
 * under ChartRenderer.lock.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SeriesAnimation {
    /**
     * Every series related to the source series; isAnimating checks all of these.
     */
    private final List<Series<?>> allSeries;
    /**
     * Target series that are also related, in target order; the host is told about each of them
     * when the second phase ends.
     */
    private final List<Series<?>> commonSeries;
    /**
     * Series visible at creation; they run the exit animation in the first phase.
     */
    private final List<Series<?>> changedSeries;
    private final SeriesAnimationResolver resolver;
    private final ChartView host;

    /**
     * Holds the first-phase exit animations; its progress backs the progress, jump and fade
     * getters below.
     */
    private final AnimationSet animationSet = new AnimationSet();
    /**
     * Null until prepareAnimation runs, so start must not be called before it.
     */
    private AnimationRunner runner;

    public static class ShowSeriesListener extends BaseAnimationListener {
        private final List<Series<?>> commonSeries;
        private final SeriesAnimationResolver resolver;

        public ShowSeriesListener(ChartView host,
                                  List<Series<?>> commonSeries, SeriesAnimationResolver resolver) {
            super(host);
            this.commonSeries = commonSeries;
            this.resolver = resolver;
        }

        /**
         * Asks the resolver for the changed series again, after applyChanges, rather than reusing
         * the list from the first phase.
         */
        private void runSecondPhase() {
            final AnimationSet set = new AnimationSet();
            List<Series<?>> changedSeries = resolver.getChangedSeries();
            for (Series<?> series : changedSeries) {
                // Reset before reuse so the entry animation begins from its start.
                series.entryAnimation.reset();
                series.currentAnimation = series.entryAnimation;
                synchronized (ChartRenderer.lock) {
                    // The state change is made while the renderer's lock is held, as with every
                    // other series animation state change in this class.
                    series.setAnimationState(0);
                }
                set.add(series.currentAnimation);
            }

            // The second runner runs for the duration the new set reports.
            float duration = set.getDuration();

            AnimationRunner runner = new AnimationRunner(set, duration, false);

            RemoveSeriesListener removeListener = new RemoveSeriesListener(
                    host, commonSeries, changedSeries);
            // The same listener is registered on both the runner and the set, as in the first
            // phase, since it implements both listener interfaces.
            runner.addListener(removeListener);
            set.addListener(removeListener);

            runner.start();
        }

        @Override
        public void onInitiated(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Under the lock, each changed series drops its exit animation and moves to animation
            // state 1 before the resolver is asked to apply its changes.
            synchronized (ChartRenderer.lock) {
                for (Series<?> series : resolver.getChangedSeries()) {
                    series.currentAnimation = null;
                    series.setAnimationState(1);
                }
            }
            // Both arguments are null here; the resolver already received the series, host and
            // action in create.
            resolver.applyChanges(null, null);
            runSecondPhase();
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // Each changed series notifies its change listeners when the first phase starts.
            for (Series<?> series : resolver.getChangedSeries()) {
                series.changeNotifier.notifyStateChanged(series);
            }
        }

        @Override
        public void onAnimationCancel(Animation animation) {

        }
    }

    public static class RemoveSeriesListener extends BaseAnimationListener {
        private final List<Series<?>> commonSeries;
        private final List<Series<?>> removedSeries;

        public RemoveSeriesListener(ChartView host, List<Series<?>> commonSeries,
                                    List<Series<?>> changedSeries) {
            super(host);
            this.commonSeries = commonSeries;
            // The changed series list passed in is stored as removedSeries.
            this.removedSeries = changedSeries;
        }

        @Override
        public void onInitiated(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            synchronized (ChartRenderer.lock) {
                for (Series<?> series : removedSeries) {
                    series.currentAnimation = null;
                    // Each series leaves its animation and has its renderer marked dirty before
                    // its listeners hear of the state change.
                    series.renderer.markDirty();
                    series.changeNotifier.notifyStateChanged(series);
                }
            }
        
            // Runs after the lock is released; the host is told once for each common series.
            for (Series<?> series : commonSeries) {
                host.onSeriesAnimationFinished(series);
            }
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationCancel(Animation animation) {

        }
    }

    private SeriesAnimation(List<Series<?>> allSeries, List<Series<?>> commonSeries,
                            List<Series<?>> changedSeries, SeriesAnimationResolver resolver,
                            ChartView host) {
        this.allSeries = allSeries;
        this.commonSeries = commonSeries;
        this.changedSeries = changedSeries;
        this.resolver = resolver;
        this.host = host;
    }

    @Deprecated
    public static SeriesAnimation create(Series<?> sourceSeries, List<Series<?>> to,
            ChartView host, SeriesChangeAnimator.ChangeAction action) {
        List<Series<?>> allSeries = SeriesResolver.getRelatedSeries(sourceSeries);
        // Keeps target series that are also related, in the order of to; related [A, B, C] and to
        // [C, D, A] give [C, A].
        List<Series<?>> commonSeries = intersect(allSeries, to);
        // The series visible now are the ones animated out in the first phase.
        List<Series<?>> changedSeries = SeriesResolver.getVisibleSeries(sourceSeries);

        SeriesAnimationResolver resolver = SeriesAnimationResolver.create(
                commonSeries, changedSeries, host, action);
        return new SeriesAnimation(allSeries, commonSeries, changedSeries, resolver, host);
    }

    private static List<Series<?>> intersect(List<Series<?>> a, List<Series<?>> b) {
        List<Series<?>> result = new ArrayList<>(b);
        result.retainAll(a);
        return result;
    }

    @Deprecated
    public void prepareAnimation() {
        // Each exit animation is reset and set as the series' current animation, and its renderer
        // is marked dirty so the change is drawn.
        for (Series<?> series : changedSeries) {
            series.exitAnimation.reset();
            series.currentAnimation = series.exitAnimation;
            series.renderer.markDirty();

            animationSet.add(series.currentAnimation);
        }

        float duration = animationSet.getDuration();

        runner = new AnimationRunner(animationSet, duration, true);

        // The listener starts the second phase itself, so nothing more is needed after start.
        ShowSeriesListener showListener = new ShowSeriesListener(host, commonSeries, resolver);

        runner.addListener(showListener);
        animationSet.addListener(showListener);
    }

    /** An animation that opens a series from its middle, like an old television. */
    public static Animation<Float> createTelevisionAnimation() {
        return new FloatAnimation(new FloatEvaluator(0f, 1f), new ExponentialAnimationCurve());
    }

    /** An animation that grows a series sideways from its baseline. */
    public static Animation<Float> createGrowHorizontalAnimation() {
        return new FloatAnimation(new FloatEvaluator(0f, 1f), new ExponentialAnimationCurve());
    }

    /** An animation that grows a series upwards from its baseline. */
    public static Animation<Float> createGrowVerticalAnimation() {
        return new FloatAnimation(new FloatEvaluator(0f, 1f), new ExponentialAnimationCurve());
    }

    /** How far the animation has run, 0 to 1. */
    public float getAnimationProgress() {
        return animationSet.getProgress();
    }

    /** How far the series still is from its place: all of the way at the start, none at the end. */
    public float getJumpAmount() {
        // At progress 0.25 this gives 0.75.
        return 1f - animationSet.getProgress();
    }

    /** How opaque the series is: it fades in as the animation runs. */
    public float getFadeAmount() {
        return animationSet.getProgress();
    }

    @Deprecated
    public List<Series<?>> getCommonSeries() {
        return commonSeries;
    }

    @Deprecated
    public boolean isAnimating() {
        // True as soon as any related series reports that it is animating, including series
        // outside the common list.
        for (Series<?> series : allSeries) {
            if (series.isAnimating()) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public void start() {
        runner.start();
    }

    /**
     * Shared base for both phase listeners: it ignores terminations and redraws the host on every
     * progress step.
     */
    public abstract static class BaseAnimationListener implements Animation.Listener,
            AnimationRunner.Listener {

        public final ChartView host;

        public BaseAnimationListener(ChartView host) {
            this.host = host;
        }

        @Override
        public void onTerminatedWithProgressOne(Animation animation) {
        }

        @Override
        public void onTerminatedWithProgressZero(Animation animation) {
        }

        @Override
        public void onProgressChanged(Animation animation) {
            // The redraw runs under the same renderer lock that guards the series state changes
            // above.
            synchronized (ChartRenderer.lock) {
                host.redrawChart();
            }
        }
    }
}
