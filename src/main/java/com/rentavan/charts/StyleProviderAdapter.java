/*
 * Lets a StyleSelector act as a SeriesStyleProvider, choosing the style from the series alone and
 * ignoring the data point and index.
 */
package com.rentavan.charts;

public class StyleProviderAdapter<T extends SeriesStyle> implements SeriesStyleProvider<T> {
	private final StyleSelector<T> styleFactory;
	
	public StyleProviderAdapter(StyleSelector<T> styleFactory) {
		this.styleFactory = styleFactory;
	}
	
	@Override
	public <S extends Series<T>> T provide(Data<?, ?> dataPoint, int index, S series) {
		return styleFactory.selectStyle(series);
	}
}
