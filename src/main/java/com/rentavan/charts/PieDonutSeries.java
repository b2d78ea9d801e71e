package com.rentavan.charts;

/**
 * A series drawn as slices of a circle, one slice per point, each its share of the total.
 */
public abstract class PieDonutSeries<T extends PieDonutSeriesStyle> extends Series<T> {

    /** The way the slices follow each other round the circle. */
    public enum DrawDirection {
        CLOCKWISE, ANTICLOCKWISE
    }

    public DrawDirection drawDirection = DrawDirection.CLOCKWISE;
    private final NumberRange valueRange = new NumberRange();

    @SuppressWarnings("unchecked")
    protected PieDonutSeries(SeriesStyleSource<T> styleSource) {
        super(styleSource);
        setStyle(styleSource.createSeriesStyle());
        setSelectedStyle(styleSource.createSeriesStyle());
    }

    /** The range of the slices' values. */
    public NumberRange getValueRange() {
        return valueRange;
    }
}
