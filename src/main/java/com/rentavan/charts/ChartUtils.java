package com.rentavan.charts;

/** Helpers for the chart's views. */
public final class ChartUtils {

    private ChartUtils() {
    }

    /** Fills the tooltip's view with the point, through the tooltip's formatter. */
    public static void updateTooltipContent(Tooltip tooltip, DataPoint<?, ?> point) {
        tooltip.positioner.updateTooltip(tooltip, point);
    }
}
