package com.rentavan.charts;

import java.util.List;

/** The second phase of a series change: the series to show play their entry animations. */
public class SecondPhasePlan extends AnimationPlan {

    public SecondPhasePlan(List<Series<?>> allSeries, List<Series<?>> changedSeries,
                           SeriesAnimator.SeriesAction action, SeriesAnimationCreator<?, ?> creator, long duration) {
        super(action.selectSeriesToShow(allSeries, changedSeries), true, creator, duration);
    }
}
