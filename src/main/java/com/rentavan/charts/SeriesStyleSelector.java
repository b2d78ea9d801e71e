/*
 * Picks a series' selected style for selected point indices and its normal style otherwise.
 * provide ignores the data item and uses only its position.
 */
package com.rentavan.charts;

public class SeriesStyleSelector<T extends SeriesStyle> implements SeriesStyleProvider<T>
{
    public <U extends PointSelectable & SeriesStyleHolder<T>> T selectStyle(int index, U series)
    {
        boolean isSelected = series.isPointSelected(index);
        return isSelected ? series.getSelectedStyle() : series.getStyle();
    }
    
    @Override
    public <S extends Series<T>> T provide(Data<?, ?> data, int positionInSeries,
            S series)
    {
        return selectStyle(positionInSeries, series);
    }
}
