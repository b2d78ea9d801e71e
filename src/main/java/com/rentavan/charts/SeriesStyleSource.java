package com.rentavan.charts;

import java.util.Collection;

/**
 * The parts a series type is made of: its style, the selectors that turn the style into colours
 * and widths, and the steps that turn its data into points. The *SeriesDefaults and *Factory
 * classes give them per series type.
 */
public interface SeriesStyleSource<T extends SeriesStyle> {

    /** A new default style. */
    T createSeriesStyle();

    SeriesStyleProvider<T> createStyleProvider();

    FillStyleSelector getDefaultPlacement();

    FillStyleMapper getDefaultAlignment();

    SpacingStrategy getDefaultSpacing();

    OutlineStyleProvider getMarkerProvider();

    LabelProvider getLabelProvider();

    Clamper getDefaultBorderStyle();

    IdentityChecker getDefaultStackingMode();

    InternalDataSeriesUpdater createUpdater();

    Collection<SeriesDataListener> createDataProcessors();

    WidthStrategyFactory getSelectionProvider();

    StickColorSelector getFormatter();

    SeriesLayer getDefaultLayer();

    StackingToken getStackingToken();

    StickWidthSource getDecorationProvider();

    ArmLengthSelector getInteractionProvider();

    PointStyleSelector getAxisProvider();

    PointDecorationSelector getTrackerProvider();

    OutlineWidthProvider getHighlightProvider();

    InternalDataSeriesUpdater.PreUpdateCallback createPreUpdateCallback();

    InternalDataSeriesUpdater.PostUpdateCallback createPostUpdateCallback();

    ValueCalculatorChooser getDefaultMode();

    ValueCalculatorChooser getDefaultSelectionMode();

    /** Checks that a series' data suits its axes. */
    SeriesValidator createHitTester();

    DataPointWriter createPointWriter();

    InternalDataPointFactory createPointConverter();

    AxisFactory createSkipRangeChecker();

    RangeUpdateStrategy createRangeUpdater();

    /** A listener for updates of the series; by default the series is never busy. */
    default SeriesUpdateListener createNoOpListener() {
        return new SeriesUpdateListener() {
            @Override
            public void prepare(Series<?> series) {
            }

            @Override
            public boolean isBusy(Series<?> series) {
                return false;
            }
        };
    }

    default PointDataStore createDataStore() {
        return new BasePointDataStore();
    }

    /** The hooks run when the series' data change: the chart is drawn again. */
    default SeriesHooks createSeriesHooks() {
        return SeriesHooks.REDRAW_CHART;
    }

    default SeriesLayout createSeriesLayout() {
        return new BaseSeriesLayout();
    }
}
