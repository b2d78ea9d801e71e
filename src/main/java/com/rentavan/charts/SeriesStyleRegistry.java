/*
 * Stores one default and one selected list per series style type, plus single chart-wide styles
 * for axes, chart, legend, title, annotations and crosshair. Styles are appended through the add
 * methods and read back by position through the get methods, which cycle through the chosen list;
 * the chart-wide styles are plain set/get pairs that return null until set.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chart's general styles and the lists of default and selected series styles.
 */
public class SeriesStyleRegistry {
    
    /**
     * Each series type has a pair of lists, the second used when forSelected or forSelection is
     * true; the lists are public and mutable, so anything added to them directly is also cycled
     * through by the getters.
     */
    public final List<LineSeriesStyle> lineStyles = new ArrayList<LineSeriesStyle>();
    public final List<LineSeriesStyle> selectedLineStyles = new ArrayList<LineSeriesStyle>();
    public final List<ColumnSeriesStyle> columnStyles = new ArrayList<ColumnSeriesStyle>();
    public final List<ColumnSeriesStyle> selectedColumnStyles = new ArrayList<ColumnSeriesStyle>();
    public final List<BarSeriesStyle> barStyles = new ArrayList<BarSeriesStyle>();
    public final List<BarSeriesStyle> selectedBarStyles = new ArrayList<BarSeriesStyle>();
    public final List<CandlestickSeriesStyle> candlestickStyles = new ArrayList<CandlestickSeriesStyle>();
    public final List<CandlestickSeriesStyle> selectedCandlestickStyles = new ArrayList<CandlestickSeriesStyle>();
    public final List<OHLCSeriesStyle> ohlcStyles = new ArrayList<OHLCSeriesStyle>();
    public final List<OHLCSeriesStyle> selectedOhlcStyles = new ArrayList<OHLCSeriesStyle>();
    public final List<BandSeriesStyle> bandStyles = new ArrayList<BandSeriesStyle>();
    public final List<BandSeriesStyle> selectedBandStyles = new ArrayList<BandSeriesStyle>();
    public final List<PieSeriesStyle> pieStyles = new ArrayList<PieSeriesStyle>();
    public final List<PieSeriesStyle> selectedPieStyles = new ArrayList<PieSeriesStyle>();
    public final List<DonutSeriesStyle> donutStyles = new ArrayList<DonutSeriesStyle>();
    public final List<DonutSeriesStyle> selectedDonutStyles = new ArrayList<DonutSeriesStyle>();

    /**
     * These chart-wide styles start null and are only changed by their setters.
     */
    private AxisStyle axisStyle;
    private AxisStyle secondaryAxisStyle;
    private ChartStyle chartStyle;
    private LegendStyle legendStyle;
    private MainTitleStyle mainTitleStyle;
    private AnnotationStyle annotationStyle;
    private CrosshairStyle crosshairStyle;
    
    /**
     * Returns the style at <code>position</code> index in the <code>styles</code> list, overflowing back to the
     * first element if the index exceeds the list size.  That is to say, if the <code>styles</code> list has
     * a size of 3, the <code>position</code> 0 will return the first element; <code>position</code> 1, the second
     * element; <code>position</code> 2, the third element; <code>position</code> 3, the first element again;
     * <code>position</code> 4, the second element again, and so on.
     * <p>
     * Throws if the <code>styles</code> list is empty.
     */
    private <T extends SeriesStyle> T pickStyle(List<T> styles, final int position) {
        // Example: with three styles, position 7 gives 7 % 3 = 1, the second style. An empty list
        // makes the modulo throw ArithmeticException, and a negative position gives a negative
        // remainder, so get throws IndexOutOfBoundsException.
        return styles.get(position % styles.size());
    }

    /**
     * Returns the default or selected BandSeriesStyle at <code>position</code> index in the matching list.
     * If the index exceeds the size of the list, it returns the BandSeriesStyle which is at position equal to
     * <code>index % stylesList.size()</code>.
     */
    public BandSeriesStyle getBandStyle(final int position, final boolean forSelected) {
        // The selected list is never filled from the default one, so asking for a selected style
        // before any addBandStyle(..., true) throws even when default band styles exist.
        return pickStyle((forSelected ? selectedBandStyles : bandStyles), position);
    }

    /**
     * Appends to the end, so the call order fixes each style's position in the cycle; nulls and
     * duplicates are accepted as they are.
     */
    public void addBandStyle(BandSeriesStyle bandStyle, final boolean forSelected) {
        (forSelected ? selectedBandStyles : bandStyles).add(bandStyle);
    }

    public void addBarStyle(BarSeriesStyle barStyle, final boolean forSelected) {
        (forSelected ? selectedBarStyles : barStyles).add(barStyle);
    }

    public void addCandlestickStyle(CandlestickSeriesStyle candlestickStyle, final boolean forSelected) {
        (forSelected ? selectedCandlestickStyles : candlestickStyles).add(candlestickStyle);
    }

    public void addColumnStyle(ColumnSeriesStyle columnStyle, final boolean forSelected) {
        (forSelected ? selectedColumnStyles : columnStyles).add(columnStyle);
    }

    public void addDonutStyle(DonutSeriesStyle donutStyle, final boolean forSelected) {
        (forSelected ? selectedDonutStyles : donutStyles).add(donutStyle);
    }

    public void addLineStyle(LineSeriesStyle lineStyle, final boolean forSelected) {
        (forSelected ? selectedLineStyles : lineStyles).add(lineStyle);
    }

    public void addOhlcStyle(OHLCSeriesStyle ohlcStyle, final boolean forSelected) {
        (forSelected ? selectedOhlcStyles : ohlcStyles).add(ohlcStyle);
    }

    public void addPieStyle(PieSeriesStyle pieStyle, final boolean forSelected) {
        (forSelected ? selectedPieStyles : pieStyles).add(pieStyle);
    }

    public CandlestickSeriesStyle getCandlestickStyle(final int position, final boolean forSelection) {
        return pickStyle((forSelection ? selectedCandlestickStyles : candlestickStyles), position);
    }

    /**
     * Replaces any earlier annotation style; passing null clears it.
     */
    public void setAnnotationStyle(AnnotationStyle annotationStyle) {
        this.annotationStyle = annotationStyle;
    }

    public void setAxisStyle(AxisStyle axisStyle) {
        this.axisStyle = axisStyle;
    }

    public void setCrosshairStyle(CrosshairStyle style) {
        this.crosshairStyle = style;
    }

    public void setMainTitleStyle(MainTitleStyle mainTitleStyle) {
        this.mainTitleStyle = mainTitleStyle;
    }

    public OHLCSeriesStyle getOhlcStyle(final int position, final boolean forSelection) {
        return pickStyle((forSelection ? selectedOhlcStyles : ohlcStyles), position);
    }

    /**
     * Kept separate from axisStyle, so setting one never changes the other.
     */
    public void setSecondaryAxisStyle(AxisStyle secondaryAxisStyle) {
        this.secondaryAxisStyle = secondaryAxisStyle;
    }

    public void setChartStyle(ChartStyle chartStyle) {
        this.chartStyle = chartStyle;
    }

    public ColumnSeriesStyle getColumnStyle(final int position, final boolean forSelection) {
        return pickStyle((forSelection ? selectedColumnStyles : columnStyles), position);
    }

    public BarSeriesStyle getBarStyle(final int position, final boolean forSelection) {
        return pickStyle((forSelection ? selectedBarStyles : barStyles), position);
    }

    /**
     * Line styles follow the same wrap rule: with two line styles, positions 0, 2 and 4 all return
     * the first.
     */
    public LineSeriesStyle getLineStyle(final int position, final boolean forSelection) {
        return pickStyle((forSelection ? selectedLineStyles : lineStyles), position);
    }

    public void setLegendStyle(LegendStyle legendStyle) {
        this.legendStyle = legendStyle;
    }

    public PieSeriesStyle getPieStyle(final int position, final boolean forSelection) {
        return pickStyle((forSelection ? selectedPieStyles : pieStyles), position);
    }

    /**
     * Returns whatever was last set, or null if setChartStyle was never called.
     */
    public ChartStyle getChartStyle() {
        return chartStyle;
    }

    public MainTitleStyle getMainTitleStyle() {
        return mainTitleStyle;
    }

    public CrosshairStyle getCrosshairStyle() { return crosshairStyle; }

    public LegendStyle getLegendStyle() {
        return legendStyle;
    }

    public AxisStyle getAxisStyle() {
        return axisStyle;
    }
    
    public AxisStyle getSecondaryAxisStyle() {
        return secondaryAxisStyle;
    }
    
    public AnnotationStyle getAnnotationStyle() {
        return annotationStyle;
    }

    /**
     * Like the other getters, this returns the stored instance itself, so changes to it affect
     * every series that cycles to the same position.
     */
    public DonutSeriesStyle getDonutStyle(final int position, final boolean forSelection) {
        return pickStyle((forSelection ? selectedDonutStyles : donutStyles), position);
    }
    
}
