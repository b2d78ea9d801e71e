package com.rentavan.charts;

import java.util.List;

/** The first phase of a series change: the series to hide play their exit animations. */
public class FirstPhasePlan extends AnimationPlan {

    public FirstPhasePlan(List<Series<?>> allSeries, List<Series<?>> changedSeries,
                          SeriesAnimator.SeriesAction action, SeriesAnimationCreator<?, ?> creator, long duration) {
        super(action.selectSeriesToHide(allSeries, changedSeries), false, creator, duration);
    }
}
