package com.rentavan.charts;

import java.util.List;

/** Animates a change made to series. */
public interface SeriesChangeAnimator {

    /** The change made to the series between hiding and showing them. */
    interface ChangeAction {
        void applyChange(List<Series<?>> series);
    }
}
