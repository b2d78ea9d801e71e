package com.rentavan.charts;

import java.util.List;

/** Holds the series a change animates and applies the change to them. */
public class SeriesAnimationResolver {

    private final List<Series<?>> commonSeries;
    private final List<Series<?>> changedSeries;
    private final SeriesChangeAnimator.ChangeAction action;

    private SeriesAnimationResolver(List<Series<?>> commonSeries, List<Series<?>> changedSeries,
                                    SeriesChangeAnimator.ChangeAction action) {
        this.commonSeries = commonSeries;
        this.changedSeries = changedSeries;
        this.action = action;
    }

    public static SeriesAnimationResolver create(List<Series<?>> commonSeries, List<Series<?>> changedSeries,
                                                 ChartView host, SeriesChangeAnimator.ChangeAction action) {
        return new SeriesAnimationResolver(commonSeries, changedSeries, action);
    }

    public List<Series<?>> getChangedSeries() {
        return changedSeries;
    }

    /** Applies the change to the given series, or to the common series when none are given. */
    public void applyChanges(List<Series<?>> series, ChartView host) {
        action.applyChange(series != null ? series : commonSeries);
        if (host != null) {
            host.redrawChart();
        }
    }
}
