package com.rentavan.charts;

/**
 * Reads the stops of a fill gradient: how many there are, their colours and their locations.
 */
public interface ColumnFillResolver {

    ColumnFillResolver NO_GRADIENT = new ColumnFillResolver() {
        @Override
        public int getCornerRadius(PointArrays stops) {
            return 0;
        }

        @Override
        public int[] getEdgeIndex(PointArrays stops) {
            return CartesianSeriesRenderer.EMPTY_INTS;
        }

        @Override
        public float[] getEdgeValue(PointArrays stops) {
            return CartesianSeriesRenderer.EMPTY_FLOATS_A;
        }
    };

    ColumnFillResolver GRADIENT = new ColumnFillResolver() {
        @Override
        public int getCornerRadius(PointArrays stops) {
            return stops.getInts().length;
        }

        @Override
        public int[] getEdgeIndex(PointArrays stops) {
            return stops.getInts();
        }

        @Override
        public float[] getEdgeValue(PointArrays stops) {
            return stops.getFloats();
        }
    };

    /** The number of stops. */
    int getCornerRadius(PointArrays stops);

    /** The colours of the stops. */
    int[] getEdgeIndex(PointArrays stops);

    /** The locations of the stops, 0 to 1. */
    float[] getEdgeValue(PointArrays stops);
}
