package com.rentavan.charts;

/**
 * Decides whether a data item is left out of a series because it falls into a skipped part of
 * an axis.
 */
public interface AxisFactory {

    /** Leaves out nothing. */
    AxisFactory DEFAULT = new AxisFactory() {
        @Override
        public boolean isSkipped(Data<?, ?> data, Series<?> series) {
            return false;
        }
    };

    boolean isSkipped(Data<?, ?> data, Series<?> series);
}
