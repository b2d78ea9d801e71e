package com.rentavan.charts;

/** Hooks run when a series' data change. */
public interface SeriesHooks {

    /** Asks the series' chart to draw again. */
    SeriesHooks REDRAW_CHART = new SeriesHooks() {
        @Override
        public void invalidateChart(Series<?> series) {
            if (series.chart != null) {
                series.chart.drawingView.invalidate();
            }
        }

        @Override
        public boolean isUnchanged(Series<?> series) {
            return false;
        }
    };

    void invalidateChart(Series<?> series);

    boolean isUnchanged(Series<?> series);
}
