/*
 * Decides, from the point a crosshair tracks and that point's previous and next points, where the
 * tooltip is anchored (calculateCenter) and which point it shows (calculateContent); both calls
 * are given the tooltip mode. DEFAULT ignores the neighbours and the mode and returns the tracked
 * point from both.
 */
package com.rentavan.charts;

/**
 * Works out where a crosshair's tooltip is anchored and which point it shows.
 */
public abstract class TooltipCalculator {

    /** Anchors and shows the point the crosshair tracks. */
    public static final TooltipCalculator DEFAULT = new TooltipCalculator() {
        @Override
        public Data<?, ?> calculateCenter(DataPoint<?, ?> point, DataPoint<?, ?> previous, DataPoint<?, ?> next,
                                          Crosshair.TooltipMode mode) {
            return point;
        }

        @Override
        public DataPoint<?, ?> calculateContent(DataPoint<?, ?> point, DataPoint<?, ?> previous, DataPoint<?, ?> next,
                                                Crosshair.TooltipMode mode) {
            return point;
        }
    };

    /**
     * Returns a Data rather than a DataPoint, so the anchor may be any Data; DEFAULT passes the
     * tracked DataPoint through.
     */
    public abstract Data<?, ?> calculateCenter(DataPoint<?, ?> point, DataPoint<?, ?> previous, DataPoint<?, ?> next,
                                               Crosshair.TooltipMode mode);

    public abstract DataPoint<?, ?> calculateContent(DataPoint<?, ?> point, DataPoint<?, ?> previous,
                                                     DataPoint<?, ?> next, Crosshair.TooltipMode mode);
}
