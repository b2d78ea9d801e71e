package com.rentavan.charts;

/**
 * Gives the style of each point of a series.
 */
public interface SeriesStyleProvider<T extends SeriesStyle> {

    <S extends Series<T>> T provide(Data<?, ?> data, int positionInSeries, S series);
}
