/*
 * Builds the strategies that change a group of series: three set a series' visibility, one adds
 * series to a chart and one removes them. Each strategy picks which series take part in the
 * showing phase and which in the hiding phase, applies its change to a list, and says whether a
 * single series needs the change at all. The adding and showing actions select every series to
 * hide and all but the common ones to show, while the removing and hiding actions do the reverse.
 * Outside this class, instances come only from its three factory methods, since every action
 * constructor is private.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public class SeriesActionFactory {
    /**
     * Maps 0 to VisibleAction, 1 to InvisibleAction and 2 to HideAction; any other value, such as
     * 3 or -1, throws, so callers must pass one of these three.
     */
    public SeriesAnimator.SeriesAction forVisibility(int visibility) {
        switch (visibility) {
            case 0:
                return new VisibleAction();
            case 1:
                return new InvisibleAction();
            case 2:
                return new HideAction();
            default:
                throw new IllegalArgumentException("Invalid visibility value: must be one of " +
                        "VISIBLE, INVISIBLE or GONE.");
        }
    }

    /**
     * The returned action removes series from this chart; see ChartSeriesAction.
     */
    public SeriesAnimator.SeriesAction forChart(ShinobiChart chart) {
        return new ChartSeriesAction(chart);
    }

    /**
     * The returned action adds each series to the chart against these two axes.
     */
    public SeriesAnimator.SeriesAction forChartAxes(ShinobiChart chart,
            Axis<? extends Comparable<?>, ?> xAxis, Axis<? extends Comparable<?>, ?> yAxis) {
        return new ChartAddAction(chart, xAxis, yAxis);
    }

    public static class VisibleAction implements SeriesAnimator.SeriesAction {
        private VisibleAction() {}

        @Override
        public List<Series<?>> selectSeriesToShow(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            // Copying before removeAll leaves the caller's list untouched; with all [A, B, C] and
            // common [B] the result is [A, C].
            List<Series<?>> series = new ArrayList<>(allSeries);
            series.removeAll(commonSeries);
            return series;
        }

        @Override
        public List<Series<?>> selectSeriesToHide(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            // A fresh copy, so the caller may change the result without touching allSeries.
            return new ArrayList<>(allSeries);
        }

        @Override
        public void applyChange(List<Series<?>> series) {
            for (Series<?> each : series) {
                each.setVisibility(0);
            }
        }

        @Override
        public boolean needsChange(Series<?> series) {
            // True only when the series is not already at visibility 0.
            return series.getVisibility() != 0;
        }
    }

    public static class ChartAddAction implements SeriesAnimator.SeriesAction {
        private final ShinobiChart chart;
        private final Axis<? extends Comparable<?>, ?> xAxis;
        private final Axis<? extends Comparable<?>, ?> yAxis;

        private ChartAddAction(ShinobiChart chart, Axis<? extends Comparable<?>, ?> xAxis,
                Axis<? extends Comparable<?>, ?> yAxis) {
            this.chart = chart;
            this.xAxis = xAxis;
            this.yAxis = yAxis;
        }

        @Override
        public List<Series<?>> selectSeriesToShow(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            List<Series<?>> series = new ArrayList<>(allSeries);
            series.removeAll(commonSeries);
            return series;
        }

        @Override
        public List<Series<?>> selectSeriesToHide(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            return new ArrayList<>(allSeries);
        }

        @Override
        public void applyChange(List<Series<?>> series) {
            for (Series<?> each : series) {
                // Every series is added with the axes captured at construction, so all series in
                // one action share the same pair of axes.
                chart.addSeries(each, xAxis, yAxis);
            }
        }

        @Override
        public boolean needsChange(Series<?> series) {
            // True only for series not yet in the chart's series list.
            return !chart.getSeries().contains(series);
        }
    }

    /**
     * Mirror of VisibleAction: every series is selected for showing, only the non-common ones for
     * hiding, and applyChange sets visibility 2.
     */
    public static class HideAction implements SeriesAnimator.SeriesAction {
        private HideAction() {}

        @Override
        public List<Series<?>> selectSeriesToShow(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            return new ArrayList<>(allSeries);
        }

        @Override
        public List<Series<?>> selectSeriesToHide(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            List<Series<?>> series = new ArrayList<>(allSeries);
            series.removeAll(commonSeries);
            return series;
        }

        @Override
        public void applyChange(List<Series<?>> series) {
            for (Series<?> each : series) {
                each.setVisibility(2);
            }
        }

        @Override
        public boolean needsChange(Series<?> series) {
            return series.getVisibility() != 2;
        }
    }

    /**
     * Selects series the same way as HideAction but applies visibility 1 instead of 2.
     */
    public static class InvisibleAction implements SeriesAnimator.SeriesAction {
        private InvisibleAction() {}

        @Override
        public List<Series<?>> selectSeriesToShow(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            return new ArrayList<>(allSeries);
        }

        @Override
        public List<Series<?>> selectSeriesToHide(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            List<Series<?>> series = new ArrayList<>(allSeries);
            series.removeAll(commonSeries);
            return series;
        }

        @Override
        public void applyChange(List<Series<?>> series) {
            for (Series<?> each : series) {
                each.setVisibility(1);
            }
        }

        @Override
        public boolean needsChange(Series<?> series) {
            return series.getVisibility() != 1;
        }
    }

    /**
     * Inverse of ChartAddAction: non-common series are selected for hiding, and applyChange
     * removes them from the chart.
     */
    public static class ChartSeriesAction implements SeriesAnimator.SeriesAction {
        private final ShinobiChart chart;

        private ChartSeriesAction(ShinobiChart chart) {
            this.chart = chart;
        }

        @Override
        public List<Series<?>> selectSeriesToShow(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            return new ArrayList<>(allSeries);
        }

        @Override
        public List<Series<?>> selectSeriesToHide(List<Series<?>> allSeries,
                List<Series<?>> commonSeries) {
            List<Series<?>> series = new ArrayList<>(allSeries);
            series.removeAll(commonSeries);
            return series;
        }

        @Override
        public void applyChange(List<Series<?>> series) {
            for (Series<?> each : series) {
                chart.removeSeries(each);
            }
        }

        @Override
        public boolean needsChange(Series<?> series) {
            // True only while the chart still lists the series, so one already removed needs no
            // change.
            return chart.getSeries().contains(series);
        }
    }

}
