/*
 * Gives a line series its default collaborators; each is a shared constant except the style
 * provider, the style and the data processors, which are new on every call.
 */
package com.rentavan.charts;

import java.util.Collection;

public class LineSeriesDefinition extends CartesianSeriesDelegate {

    @Override
    public FillStyleSelector getDefaultPlacement() {
        return FillStyleSelector.styledFill;
    }

    @Override
    public FillStyleMapper getDefaultAlignment() {
        return FillStyleMapper.DEFAULT_MAPPER;
    }

    @Override
    public SpacingStrategy getDefaultSpacing() {
        return SpacingStrategy.DEFAULT;
    }

    @Override
    public SeriesStyleProvider<LineSeriesStyle> createStyleProvider() {
        return new StyleProviderAdapter<>(new SelectableStyleSelector<>());
    }

    @Override
    public SeriesStyle createSeriesStyle() {
        return newStyle();
    }

    @Override
    public ValueCalculatorChooser getDefaultSelectionMode() {
        return ValueCalculatorChooser.STORED_OR_RANGE;
    }

    /**
     * Keeps the parent's listeners and appends a LineSeriesDataProcessor, so the collection
     * returned by super must accept additions.
     */
    @Override
    public Collection<SeriesDataListener> createDataProcessors() {
        Collection<SeriesDataListener> processors = super.createDataProcessors();
        processors.add(new LineSeriesDataProcessor(new DefaultDataPointFactory()));
        return processors;
    }

    @Override
    public PointStyleSelector getAxisProvider() {
        return PointStyleSelector.DEFAULT_SELECTOR;
    }

    @Override
    public PointDecorationSelector getTrackerProvider() {
        return PointDecorationSelector.DEFAULT_SELECTOR;
    }

    /**
     * createSeriesStyle delegates here, so overriding this changes the style both methods return.
     */
    public LineSeriesStyle newStyle() {
        return new LineSeriesStyle();
    }

}
