package com.rentavan.charts;

/**
 * The plain {@link Data} item: an x and a y value, optionally marked as selected.
 */
public class DataPoint<Tx, Ty> implements Data<Tx, Ty> {

    private final Tx x;
    private final Ty y;
    private final boolean selected;

    public DataPoint(Tx x, Ty y) {
        this(x, y, false);
    }

    public DataPoint(Tx x, Ty y, boolean selected) {
        this.x = x;
        this.y = y;
        this.selected = selected;
    }

    @Override
    public Tx getX() {
        return x;
    }

    @Override
    public Ty getY() {
        return y;
    }

    public boolean isSelected() {
        return selected;
    }
}
