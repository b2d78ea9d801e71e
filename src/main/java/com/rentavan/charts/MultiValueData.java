package com.rentavan.charts;

/**
 * A data item with several y values (low, high and, for OHLC data, open and close).
 */
public interface MultiValueData<Tx> extends Data<Tx, Object> {

    Object getLow();

    Object getHigh();

    Object getOpen();

    Object getClose();
}
