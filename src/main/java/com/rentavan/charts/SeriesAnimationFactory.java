/*
 * Turns a list of series into SeriesAnimationRunners, one for each group of series that are not
 * already animating. For each series it picks a group provider, limits that group to series in the
 * input list, resolves an animation creator and builds a runner. Series already taken by an
 * earlier runner's group are skipped, and runners whose series are already animating are left out
 * of the result.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public class SeriesAnimationFactory {
    public static List<SeriesAnimationRunner> createAnimations(final List<Series<?>> series,
                   SeriesGroupProviderFactory groupProviderFactory, SeriesAnimator.SeriesAction animatorAction,
                   AnimationCreatorResolver analyser, long duration,
                   SeriesAnimationRunner.SeriesAnimationObserver observer,
                   SeriesAnimationHandler stateHandler) {

        List<SeriesAnimationRunner> runners = new ArrayList<>();
        List<Series<?>> animatingSeries = new ArrayList<>();

        // If the first series' group also holds the next two series, those two are skipped here
        // and only one runner is built.
        for (Series<?> each : series) {
            if (canAnimate(each, animatingSeries, stateHandler)) {
                // Find common: dependent series & changed series
                SeriesGroupProvider groupProvider = groupProviderFactory.getProvider(each);
                List<Series<?>> changedSeries = groupProvider.getSeriesGroup(each);
                // Keeps the order of the input list; input [A, B] with group [B, C, A] gives [A,
                // B].
                List<Series<?>> allSeries = intersect(series, changedSeries);

                // Create animation
                SeriesAnimationCreator<?,?> creator = analyser.resolveCreator(each);
                SeriesAnimationRunner runner = SeriesAnimationRunner.create(
                        allSeries, changedSeries,
                        animatorAction, creator, duration, stateHandler);

                // A runner whose series are already animating is dropped, yet its series are still
                // marked as taken below.
                if (!runner.isAnimating(stateHandler)) {
                    runner.addObserver(observer);
                    runners.add(runner);
                }

                animatingSeries.addAll(runner.getSeries());
            }
        }

        return runners;
    }

    private static boolean canAnimate(Series<?> series, List<Series<?>> animating,
                                      SeriesAnimationHandler stateHandler) {
        return  !stateHandler.isAnimating(series) && !animating.contains(series);
    }

    private static List<Series<?>> intersect(List<Series<?>> a, List<Series<?>> b) {
        List<Series<?>> result = new ArrayList<>(a);
        result.retainAll(b);
        return result;
    }
}
