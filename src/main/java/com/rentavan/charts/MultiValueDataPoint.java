package com.rentavan.charts;

/**
 * A {@link DataPoint} holding low and high values, and open and close values where given. Its y
 * value is the high value.
 */
public class MultiValueDataPoint<Tx> extends DataPoint<Tx, Object> implements MultiValueData<Tx> {

    private final Object low;
    private final Object high;
    private final Object open;
    private final Object close;

    public MultiValueDataPoint(Tx x, Object low, Object high, boolean selected) {
        this(x, low, high, null, null, selected);
    }

    public MultiValueDataPoint(Tx x, Object low, Object high, Object open, Object close, boolean selected) {
        super(x, high, selected);
        this.low = low;
        this.high = high;
        this.open = open;
        this.close = close;
    }

    @Override
    public Object getLow() {
        return low;
    }

    @Override
    public Object getHigh() {
        return high;
    }

    @Override
    public Object getOpen() {
        return open;
    }

    @Override
    public Object getClose() {
        return close;
    }
}
