package com.rentavan.charts;

import java.util.List;

public class DataValueInterpolators {
    /**
     * Returns the given list itself, so display values are exactly the stored data.
     */
    public static final DataValueInterpolator IDENTITY = new DataValueInterpolator() {
        @Override
        public List<Data> getDataValuesForDisplay(List data) {
            return data;
        }
    };
}
