package com.rentavan.charts;

import java.util.List;

/**
 * Turns the data of a series into the values that are displayed (see
 * {@link DataValueInterpolators#IDENTITY}).
 */
public interface DataValueInterpolator<Tx, Ty> {

    List<? extends Data<?, ?>> getDataValuesForDisplay(List<? extends Data<?, ?>> data);
}
