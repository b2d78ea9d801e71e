package com.rentavan.charts;

/**
 * Converts a data item of a series into an internal point, using the series' axes.
 */
public interface InternalDataPointFactory {

    InternalDataPoint convertDataPoint(Data<?, ?> data, Series<?> series, int index);
}
