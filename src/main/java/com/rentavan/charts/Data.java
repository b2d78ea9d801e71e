package com.rentavan.charts;

/**
 * A data item of a series: an x value and a y value in the user's types.
 */
public interface Data<Tx, Ty> {

    Tx getX();

    Ty getY();
}
